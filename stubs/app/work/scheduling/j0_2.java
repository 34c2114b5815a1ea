// The shrunk class j5.j0_2 as the code also names it, under app.work.scheduling.j0_2 (with Offset as i).
package app.work.scheduling;

public final class j0_2 {
    private j0_2() {}

    /** Card(...) in compiled form, as j5.j0_2.a. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, Object content, Object composer, int changed,
            int defaults) {
        j5.j0_2.a(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** The cached Icons.Filled.MenuBook that the tutorial sections build once. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** Offset(x, y), packed. */
    public static long i(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** The warning icon, as j5.j0_2.m0. */
    public static androidx.compose.ui.graphics.vector.ImageVector m0() {
        return j5.j0_2.m0();
    }
}
