/*
 * Shows or hides a footer by tracking the scroll direction of a lazy list each time the effect
 * runs. It compares the first visible item's offset with the last offset kept in a shared
 * MutableState, records the direction in another state, and sends SetFooterVisibility events to
 * the view model. lastOffset is updated on every run. The last seen index lives in a static field
 * shared by all instances.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.obnetro.JalveDorState;
import app.obnetro.SetFooterVisibility;

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollDirectionEffect2 extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new ScrollDirectionEffect2(this.listState, this.model, this.lastOffset, this.matchCountState, this.directionState, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollDirectionEffect2)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        int offset = this.listState.getFirstVisibleItemScrollOffset();
        int index = this.listState.getFirstVisibleItemIndex();
        // Offsets are measured within the first visible item only, so dy is only taken while the
        // first visible item stays the same; a change of item gives dy 0 for this run.
        int previousIndex = lastIndex;
        lastIndex = index;
        int dy = index == previousIndex ? offset - ((Number)this.lastOffset.getValue()).intValue() : 0;
        // The isEmpty test is already covered by size <= 2, so the flag is true for zero, one or
        // two selections.
        boolean onlyOneMatch = ((JalveDorState)this.matchCountState.getValue()).selections.isEmpty() || ((JalveDorState)this.matchCountState.getValue()).selections.size() <= 2;
        // The footer stays visible for short slips and near the top of the list.
        label61: {
            if (!onlyOneMatch) {
                if (index != 0) {
                    break label61;
                }

                if (offset >= 50) {
                    break label61;
                }
            }

            this.model.handleEvent(new SetFooterVisibility(true));
            // lastOffset is stored on this early path too, so the next run measures dy from here.
            this.lastOffset.setValue(offset);
            return za.y_2.a;
        }

        int threshold;
        // Movements of 15 pixels or less leave the direction and the footer unchanged. Example: a
        // previous offset of 20 and an offset of 40 give dy 20, direction 1 and a hidden footer.
        // An offset of 0 instead gives dy -20, direction -1 and a shown footer.
        if (Math.abs(dy) > 15) {
            threshold = dy > 0 ? 1 : (dy < 0 ? -1 : 0);
            this.directionState.setValue(threshold);
            // Reads the direction back from the state just written, so a direction of 0 or less
            // shows the footer and a positive one hides it.
            boolean show = ((Number)this.directionState.getValue()).intValue() <= 0;
            this.model.handleEvent(new SetFooterVisibility(show));
        }

        this.lastOffset.setValue(offset);
        return za.y_2.a;
    }

    public ScrollDirectionEffect2(LazyListState listState, JalveDorViewModel model, MutableState lastOffset, State matchCountState, MutableState directionState, eb.e_2 completion) {
        super(2, completion);
        this.listState = listState;
        this.model = model;
        this.lastOffset = lastOffset;
        this.matchCountState = matchCountState;
        this.directionState = directionState;
    }

    public final LazyListState listState;
    public final JalveDorViewModel model;
    public final MutableState lastOffset;
    public final State matchCountState;
    public final MutableState directionState;
    /**
     * The field is static, so every instance shares one last index, which starts at 0.
     */
    private static int lastIndex;

}
