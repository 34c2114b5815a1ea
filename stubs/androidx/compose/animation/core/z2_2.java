// Stands in for lifecycle's ReportFragment companion, merged by the shrinker under androidx.compose.animation.core.z2_2: p is injectIfNeededIn.
package androidx.compose.animation.core;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class z2_2 {
    private z2_2() {}

    /** ReportFragment.injectIfNeededIn */
    public static void p(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
