// Stands in for the class-initialization marker that the shrinker adds to a class whose static code it inlined ($r8$clinit), here k8.i_2.a, read where Guava's Stopwatch formats its value. No library member stands behind it: shrunk code only reads the int and drops it.
package k8;

public final class i_2 {
    private i_2() {}

    /** $r8$clinit */
    public static int a;
}
