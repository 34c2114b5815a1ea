// Stands in for SystemBarStyle.auto's default detectDarkMode under the shrinker's short name androidx.activity.k0_2.b.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class k0_2 {
    private k0_2() {}

    /** Dark when the resources' configuration is in night mode. */
    public static final Function1<Resources, Boolean> b = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
