/*
 * Lays a CoordinatorLayout child out normally, then reapplies a top offset through a
 * ViewOffsetHelper created on first layout; a nonzero pendingOffset becomes the helper's target
 * once and is then cleared.
 */
package widget.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import s2.b_2;

public abstract class ViewOffsetBehavior extends b_2 {

	public ViewOffsetHelper offsetHelper;
	public int pendingOffset;

	@Override
	public boolean h(final CoordinatorLayout coordinatorLayout, final View child, final int layoutDirection) {
		layoutChild(coordinatorLayout, child, layoutDirection);

		if (this.offsetHelper == null) {
			this.offsetHelper = new ViewOffsetHelper(child);
		}

		ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
		View view = viewOffsetHelper.view;
		// Layout resets the view's position, so the new top and left are recorded as the baseline
		// before offsets are reapplied.
		viewOffsetHelper.layoutTop = view.getTop();
		viewOffsetHelper.layoutLeft = view.getLeft();
		this.offsetHelper.applyOffsets();

		int i = this.pendingOffset;
		if (i != 0) {
			ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
			if (viewOffsetHelper2.targetOffsetTop != i) {
				viewOffsetHelper2.targetOffsetTop = i;
				viewOffsetHelper2.applyOffsets();
			}
			this.pendingOffset = 0;
		}

		return true;
	}

	public void layoutChild(final CoordinatorLayout coordinatorLayout, final View child, final int layoutDirection) {
		coordinatorLayout.onLayoutChild(child, layoutDirection);
	}

	{
		pendingOffset = 0;
	}

	public ViewOffsetBehavior() {
	}

	/**
	 * The int argument is ignored.
	 */
	public ViewOffsetBehavior(int i) {
	}
}
