/*
 * Vertical drag handling for a CoordinatorLayout child: g decides whether to intercept touch
 * events and r processes them. Both share the active pointer id, the last Y, a velocity tracker
 * and the dragging flag, which r's cancel path resets.
 */
package widget.behavior;

import app.match.sync.UiHelpers;

import com.misavo.mpesa.ui.UiUtils;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {

	public boolean isDragging;
	public int activePointerId;
	public int lastMotionY;
	public VelocityTracker velocityTracker;
	public int touchSlop;

	@Override
	public final boolean g(final CoordinatorLayout coordinatorLayout, final View child, final MotionEvent ev) {

		// Reads the scaled touch slop from ViewConfiguration whenever the stored value is
		// negative.
		if (this.touchSlop < 0) {
			this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
		}
		// Action 2 is ACTION_MOVE; during a drag, an id of -1 or a pointer missing from the event
		// means no intercept.
		if (ev.getActionMasked() == 2 && this.isDragging) {

			int activePointerId = this.activePointerId;
			if (activePointerId == -1) {
				return false;
			}

			int findPointerIndex = ev.findPointerIndex(activePointerId);
			if (findPointerIndex == -1) {
				return false;
			}

			int y = (int) ev.getY(findPointerIndex);
			// For example, slop 8, lastMotionY 100 and y 109 give a gap of 9, so the event is
			// intercepted and 109 becomes the new reference.
			if (Math.abs(y - this.lastMotionY) > this.touchSlop) {

				this.lastMotionY = y;
				return true;
			}
		}
		
		// Any action other than ACTION_DOWN (0) only feeds the velocity tracker, if present, and
		// is not intercepted.
		if (ev.getActionMasked() != 0) {

			VelocityTracker velocityTracker = this.velocityTracker;
			if (velocityTracker != null) {
				velocityTracker.addMovement(ev);
			}
			return false;
		}

		this.activePointerId = -1;
		ev.getX();
		ev.getY();
		UiUtils.throwClassCast(child);
		throw null;
	}

	@Override
	public final boolean r(View parent, MotionEvent ev) {

		switch (ev.getActionMasked()) {
			case 1:
				VelocityTracker velocityTracker = this.velocityTracker;
				if (velocityTracker != null) {
					velocityTracker.addMovement(ev);
					this.velocityTracker.computeCurrentVelocity(1000);
					this.velocityTracker.getYVelocity(this.activePointerId);
					UiHelpers.throwCastFailure(parent);
					throw null;
				}
			// ACTION_UP (1) with no tracker falls through to this ACTION_CANCEL (3) branch, which
			// ends the drag, clears the pointer and recycles the tracker.
			case 3:
				this.isDragging = false;
				this.activePointerId = -1;
				VelocityTracker velocityTracker2 = this.velocityTracker;
				if (velocityTracker2 != null) {
					velocityTracker2.recycle();
					this.velocityTracker = null;
				}
				break;
			case 2:
				int findPointerIndex = ev.findPointerIndex(this.activePointerId);
				if (findPointerIndex != -1) {
					this.lastMotionY = (int) ev.getY(findPointerIndex);
					UiHelpers.throwCastFailure(parent);
					throw null;
				}
				return false;
			case 6:
				// Switch to the pointer that stays down.
				int newPointerIndex = 1;
				if (ev.getActionIndex() != 0) {
					newPointerIndex = 0;
				}
				this.activePointerId = ev.getPointerId(newPointerIndex);
				// If the lifted pointer is at index 0 the one at index 1 takes over; adding 0.5
				// rounds a non-negative Y to the nearest pixel, so 10.6 becomes 11.
				this.lastMotionY = (int) (ev.getY(newPointerIndex) + 0.5f);
				break;
		}

		VelocityTracker velocityTracker3 = this.velocityTracker;
		if (velocityTracker3 != null) {
			velocityTracker3.addMovement(ev);
		}

		return this.isDragging;
	}

	public DragBehavior() {
	}

	public DragBehavior(int i) {
		super(i);
	}
}
