// Stands in for core's ViewCompat under its shrunk name e3.s0_2: its static view map (a), which shrunk code reads.
package e3;

import java.util.WeakHashMap;

public final class s0_2 {
    /** sViewPropertyAnimatorMap */
    public static final WeakHashMap a = new WeakHashMap();

    private s0_2() {}
}
