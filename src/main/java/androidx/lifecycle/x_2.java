/*
 * Activity callback that, on each activity creation, checks the activity is non-null and passes it
 * to z2_2.p.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.compose.animation.core.z2_2;

import app.util.compat.AppUtilsKt;

public final class x_2 extends k_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(activity, "activity");
        int marker = c1_2.b;
        z2_2.p(activity);
    }

}
