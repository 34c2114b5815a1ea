// Stands in for collection's SimpleArrayMap under the shrinker's short name r.n0_2: g is keyAt, j is valueAt. Its size field (c) is private there, so this has none.
package r;

import androidx.collection.SimpleArrayMap;

public class n0_2 extends SimpleArrayMap<Object, Object> {
    public n0_2(int capacity) {
        super(capacity);
    }

    /** keyAt */
    public Object g(int index) {
        return keyAt(index);
    }

    /** valueAt */
    public Object j(int index) {
        return valueAt(index);
    }
}
