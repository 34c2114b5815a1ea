// Stands in for activity's EdgeToEdgeImpl under the shrinker's short name androidx.activity.v_2.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface v_2 {
    /** setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark) */
    void a(l0_2 statusBarStyle, l0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark);
}
