// Stands in for coil's MemoryCache.Key under the shrinker's short name e6.c_2; the real class is final, so this holds one.
package e6;

import java.util.Map;

import coil.memory.MemoryCache;

public final class c_2 {
    public final MemoryCache.Key key;

    @SuppressWarnings("unchecked")
    public c_2(String key, Map extras) {
        this.key = new MemoryCache.Key(key, (Map<String, String>) extras);
    }
}
