// Stands in for the class-initialization marker that the shrinker adds to a class whose static code it inlined ($r8$clinit), here androidx.lifecycle.c1_2.b, read before ReportFragment.injectIfNeededIn. No library member stands behind it: shrunk code only reads the int and drops it.
package androidx.lifecycle;

public final class c1_2 {
    private c1_2() {}

    /** $r8$clinit */
    public static int b;
}
