// Stands in for activity's SystemBarStyle under the shrinker's short name androidx.activity.l0_2 (built as SystemBarStyle.auto).
package androidx.activity;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** The scrims and dark-mode test of one system bar; [style] is the library's own SystemBarStyle.auto of them. */
public final class l0_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public l0_2(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public SystemBarStyle style() {
        return SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
