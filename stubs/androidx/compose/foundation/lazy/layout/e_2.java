// Stands in for foundation's DefaultLazyKey (file-private there) under the shrinker's short name androidx.compose.foundation.lazy.layout.e_2; it holds the library's own key for the index.
package androidx.compose.foundation.lazy.layout;

public final class e_2 {
    /** The library's DefaultLazyKey(index). */
    public final Object key;

    public e_2(int index) {
        this.key = new DefaultLazyKey(index);
    }
}
