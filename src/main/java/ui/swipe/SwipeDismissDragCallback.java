/*
 * Callbacks for a horizontal swipe-to-dismiss drag on behalf of a SwipeDismissBehavior. Capture
 * records the pointer and the child's left edge, and that edge is the origin for clamping, fading
 * and the release decision. While dragged, the view stays on its row and fades with distance. On
 * release it either settles back to the origin or slides a full width away, and a runnable
 * carrying the dismiss flag is posted.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.m1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import e3.s0_2;

import java.util.WeakHashMap;

import proto.JalveDorHelpers;

public final class SwipeDismissDragCallback extends JalveDorHelpers {

    public final SwipeDismissBehavior swipeBehavior;
    /**
     * Holds -1 when no pointer is tracked; set on capture and reset on release.
     */
    public int activePointerId;
    /**
     * The child's left edge at capture. Every clamp, fade and release target is measured from it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        activePointerId = -1;
    }

    @Override
    public final void onViewCaptured(View child, int pointerId) {
        activePointerId = pointerId;
        originalLeft = child.getLeft();
        // Asks every ancestor to stop intercepting touches so the drag keeps receiving moves. The
        // behavior's c is true only for the duration of that call.
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeBehaviorPoorEncapsulationMustFixLater = this.swipeBehavior;
            swipeBehaviorPoorEncapsulationMustFixLater.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            SwipeDismissBehavior swipeBehaviorPoorEncapsulationMustFixLater2 = this.swipeBehavior;
            swipeBehaviorPoorEncapsulationMustFixLater2.c = false;
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Captures only when no pointer is tracked or the same pointer comes back, and only if the
        // behavior's s accepts the child.
        return (activePointerId == -1 || activePointerId == pointerId) && swipeBehavior.s(child);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        swipeBehavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dx) {
        // Alpha is 1 up to width × f from the origin, 0 from width × g onward, and linear in
        // between. For example, width 200, f 0.1 and g 0.6 give 20 and 120, so a 70 px drag gives
        // 1 − 50/100 = 0.5. Distance is absolute, so both directions fade the same way.
        float startAlphaSwipeDistance = ((float) child.getWidth()) * swipeBehavior.f;
        float endAlphaSwipeDistance = ((float) child.getWidth()) * swipeBehavior.g;
        float distance = (float) Math.abs(left - originalLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // Frees the pointer slot so any pointer can capture next.
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        boolean dismiss = false;
        int targetLeft;
        decide:
        {
            // A nonzero horizontal velocity decides by direction alone; a drag released with zero
            // velocity decides by distance.
            if (xvel != 0.0f) {
                WeakHashMap weakHashMap = s0_2.a;
                boolean isRtl = child.getLayoutDirection() == 1;
                // The codes work the same here and in the clamp. 0 lets flings go toward the end
                // edge (right in LTR, left in RTL), 1 toward the start edge, and 2 either way. Any
                // other value settles every fling back.
                int swipeDirection = behavior.d;
                // A fling against the allowed swipe direction settles the view back in place
                if (swipeDirection != 2 && (swipeDirection == 0 ? (isRtl ? !(xvel < 0.0f) : !(xvel > 0.0f))
                        : swipeDirection != 1 || (isRtl ? !(xvel > 0.0f) : !(xvel < 0.0f)))) {
                    targetLeft = this.originalLeft;
                    break decide;
                }
            } else {
                // With no fling, the view must travel at least width × e, rounded. Width 300 and e
                // 0.5 give 150, so a 120 px drag settles back and a 200 px drag dismisses.
                int dragDistance = child.getLeft() - this.originalLeft;
                int threshold = Math.round(child.getWidth() * behavior.e);
                if (Math.abs(dragDistance) < threshold) {
                    targetLeft = this.originalLeft;
                    break decide;
                }
            }
            // Dismissal slides one full width: left for negative velocity, otherwise toward the
            // side the view already sits on. Origin 0, width 300, resting at −200 with no fling
            // targets −300.
            if (!(xvel < 0.0f)) {
                int left = child.getLeft();
                int startLeft = this.originalLeft;
                if (left >= startLeft) {
                    targetLeft = startLeft + childWidth;
                } else {
                    targetLeft = this.originalLeft - childWidth;
                }
            } else {
                targetLeft = this.originalLeft - childWidth;
            }
            dismiss = true;
        }
        // The runnable, carrying the dismiss flag, is posted for the next animation frame only
        // when behavior.a.o accepts the target.
        if (behavior.a.o(targetLeft, child.getTop())) {
            m1_2 settleRunnable = new m1_2(behavior, dismiss, child, 1);
            WeakHashMap weakHashMap = s0_2.a;
            child.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The drag range is one child width, matching the clamp bounds and the dismissal distance.
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = s0_2.a;
        boolean isRtl = child.getLayoutDirection() == 1;
        int i = this.swipeBehavior.d;
        if (i != 0) {
            if (i != 1) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft + child.getWidth();
            } else if (!isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (!isRtl) {
            min = this.originalLeft;
            max = child.getWidth() + min;
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }
}
