// The shrunk class ab.h0 as the code also names it, under app.collections.h0 (coerceIn).
package app.collections;

public final class h0 {
    private h0() {}

    public static double C(double value, double min, double max) {
        return ab.h0.C(value, min, max);
    }
}
