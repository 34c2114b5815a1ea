// Stands in for coordinatorlayout's CoordinatorLayout.Behavior under the shrinker's short name s2.b_2: h is onLayoutChild.
package s2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class b_2 extends CoordinatorLayout.Behavior<View> {
    /** onLayoutChild */
    public boolean h(CoordinatorLayout parent, View child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return h(parent, child, layoutDirection);
    }
}
