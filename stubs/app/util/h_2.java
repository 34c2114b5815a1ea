// Stands in for Guava's Optional under the shrinker's short name app.util.h_2 (its own constructor is package-private): a get, b isPresent.
package app.util;

public abstract class h_2 {
    /** get: the held value. */
    public abstract Object a();

    /** isPresent: whether a value is held. */
    public abstract boolean b();
}
