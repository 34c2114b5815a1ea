/*
 * Moves its view so the top sits targetOffsetTop below layoutTop and the left returns to
 * layoutLeft.
 */
package widget.behavior;

import android.view.View;

import e3.s0_2;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {

	public final View view;
	public int layoutTop;
	public int layoutLeft;
	public int targetOffsetTop;

	public ViewOffsetHelper(View view) {
		this.view = view;
	}

	public final void applyOffsets() {

		int targetOffsetTop = this.targetOffsetTop;
		View view = this.view;
		int top = view.getTop() - this.layoutTop;
		WeakHashMap weakHashMap = s0_2.a;
		// For example, layoutTop 50, current top 60 and target 20 shift the view by 10, leaving
		// its top at 70.
		view.offsetTopAndBottom(targetOffsetTop - top);
		view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
	}
}
