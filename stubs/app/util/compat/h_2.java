// The shrunk class eb.h_2 as the code also names it, under app.util.compat.h_2.
package app.util.compat;

import java.util.List;

public final class h_2 {
    private h_2() {}

    public static boolean s(Object first, Object second) {
        return eb.h_2.s(first, second);
    }

    public static void Q(Object value, String name) {
        eb.h_2.Q(value, name);
    }

    public static void P(Object value, String expression) {
        eb.h_2.P(value, expression);
    }

    public static <T> List<T> K0(T[] elements) {
        return eb.h_2.K0(elements);
    }
}
