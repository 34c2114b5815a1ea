// Stands in for activity's EdgeToEdgeApi26 under the shrinker's short name androidx.activity.t_2.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class t_2 implements v_2 {
    @Override
    public void a(l0_2 statusBarStyle, l0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        new EdgeToEdgeApi26().setUp(statusBarStyle.style(), navigationBarStyle.style(), window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
