/*
 * Coroutine body that compares the first visible index with the index kept from the previous run,
 * writes the result into a Compose boolean state, and then stores the new index. It ignores the
 * scroll offset within an item, so scrolling inside one item never changes the answer. The caller
 * must pass the same previousIndex instance to every launch.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

// Stores whether the first visible index has not grown, then remembers the new index.
public final class ScrollIndexTracker extends gb.i_2 implements nb.e_2 {
    public final LazyListState listState;
    public final MutableIntState previousIndex;
    public final MutableState isScrolledDown;

    public ScrollIndexTracker(LazyListState listState, MutableIntState previousIndex, MutableState isScrolledDown, eb.e_2 continuation) {
        super(2, continuation);
        this.listState = listState;
        this.previousIndex = previousIndex;
        this.isScrolledDown = isScrolledDown;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new ScrollIndexTracker(this.listState, this.previousIndex, this.isScrolledDown, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollIndexTracker) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        int firstVisibleItemIndex = this.listState.getFirstVisibleItemIndex();
        // True when the index stayed the same or went down: with a previous index of 5, a new
        // index of 5 or 3 gives true and 6 gives false.
        boolean z = firstVisibleItemIndex <= this.previousIndex.getIntValue();
        this.isScrolledDown.setValue(Boolean.valueOf(z));
        // The index is stored after the comparison, so the next run compares against this one.
        this.previousIndex.setIntValue(firstVisibleItemIndex);
        return za.y_2.a;
    }
}
