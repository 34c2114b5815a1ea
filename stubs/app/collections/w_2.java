// Stands in for Kotlin's EmptySet (internal to the standard library) under the shrinker's short name app.collections.w_2: a is its one instance.
package app.collections;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractSet implements Serializable {
    /** EmptySet */
    public static final w_2 a = new w_2();

    private w_2() {}

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
