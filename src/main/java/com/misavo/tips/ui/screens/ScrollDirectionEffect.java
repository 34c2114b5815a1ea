/*
 * Coroutine body that compares the list's current scroll position with the position saved by its
 * previous run, passes a direction flag to the callback, and then saves the current position for
 * the next run. The two MutableStates are the only memory between runs, so the caller must pass
 * the same instances to every launch. Their starting values are what the first run compares
 * against.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

// Reports true unless the list has moved further down since the last position.
public final class ScrollDirectionEffect extends gb.i_2 implements nb.e_2 {
    public final LazyListState listState;
    public final nb.c_2 onScrollDirection;
    public final MutableState previousIndex;
    public final MutableState previousOffset;

    public ScrollDirectionEffect(LazyListState listState, nb.c_2 onScrollDirection, MutableState previousIndex, MutableState previousOffset, eb.e_2 continuation) {
        super(2, continuation);
        this.listState = listState;
        this.onScrollDirection = onScrollDirection;
        this.previousIndex = previousIndex;
        this.previousOffset = previousOffset;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new ScrollDirectionEffect(this.listState, this.onScrollDirection, this.previousIndex, this.previousOffset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollDirectionEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        int firstVisibleItemIndex = this.listState.getFirstVisibleItemIndex();
        int firstVisibleItemScrollOffset = this.listState.getFirstVisibleItemScrollOffset();
        // A downward move means a larger index, or the same index with a larger offset, and the
        // callback gets the negation of that. Example with previous (3, 40): (4, 0) gives false,
        // (3, 50) gives false, (3, 40) gives true, (2, 90) gives true.
        Boolean bl = !(firstVisibleItemIndex > ((Number) this.previousIndex.getValue()).intValue() || (firstVisibleItemIndex == ((Number) this.previousIndex.getValue()).intValue() && firstVisibleItemScrollOffset > ((Number) this.previousOffset.getValue()).intValue()));
        this.onScrollDirection.invoke(bl);

        // The position is saved only after the comparison is computed; saving it first would
        // compare the position with itself and always give true.
        this.previousIndex.setValue(Integer.valueOf(firstVisibleItemIndex));
        this.previousOffset.setValue(Integer.valueOf(firstVisibleItemScrollOffset));
        return za.y_2.a;
    }
}
