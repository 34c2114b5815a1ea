/*
 * One-shot pre-draw hook. It unregisters itself from the anchor's tree observer, and only if the
 * behavior's a_2 still equals the target state does it call the behavior's s with the button, the
 * anchor and the button's q.a.
 */
package ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableView;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final View anchorView;
    public final ExpandableBehavior expandableBehavior;
    public final ExpandableView floatingButton;
    public final int targetState;

    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View anchorView, int targetState, ExpandableView floatingButton) {
        this.expandableBehavior = expandableBehavior;
        this.anchorView = anchorView;
        this.targetState = targetState;
        this.floatingButton = floatingButton;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener first means it runs at most once per registration, even when the
        // state check fails.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.expandableBehavior;
        if (expandableBehavior.a_2 == this.targetState) {
            ExpandableView widget = this.floatingButton;
            // floatingButton must be both a View and a FloatingActionButton; otherwise these casts
            // throw.
            View view = (View) widget;
            expandableBehavior.s(view, this.anchorView, ((FloatingActionButton) widget).q.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
