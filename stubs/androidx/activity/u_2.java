// Stands in for activity's EdgeToEdgeApi29 under the shrinker's short name androidx.activity.u_2.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class u_2 implements v_2 {
    @Override
    public void a(l0_2 statusBarStyle, l0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        new EdgeToEdgeApi29().setUp(statusBarStyle.style(), navigationBarStyle.style(), window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
