// Stands in for appcompat's ViewUtils under the shrinker's short name k.e4_2: a is isLayoutRtl.
package k;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

public final class e4_2 {
    private e4_2() {}

    /** isLayoutRtl */
    public static boolean a(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
