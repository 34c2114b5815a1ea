// Stands in for activity's EdgeToEdgeApi23 under the shrinker's short name androidx.activity.s_2.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class s_2 implements v_2 {
    @Override
    public void a(l0_2 statusBarStyle, l0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        new EdgeToEdgeApi23().setUp(statusBarStyle.style(), navigationBarStyle.style(), window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
