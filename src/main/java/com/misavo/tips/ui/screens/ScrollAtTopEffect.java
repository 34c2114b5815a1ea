/*
 * Coroutine body that samples the list's scroll position once per launch and sends the result to
 * the stored callback. It sends a value on every run, changed or not, and keeps no state between
 * runs.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;

// Reports whether the list is scrolled to (near) its top.
public final class ScrollAtTopEffect extends gb.i_2 implements nb.e_2 {
    public final LazyListState $listState;
    public final nb.c_2 $onAtTop;

    public ScrollAtTopEffect(LazyListState lazyListState, nb.c_2 function1, eb.e_2 continuation) {
        super(2, continuation);
        this.$listState = lazyListState;
        this.$onAtTop = function1;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new ScrollAtTopEffect(this.$listState, this.$onAtTop, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollAtTopEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        LazyListState lazyListState = this.$listState;
        // Only the first item counts, and its offset must be under 10 px: index 0 with offset 9
        // gives true, index 0 with offset 10 gives false, and index 1 with offset 0 gives false.
        this.$onAtTop.invoke(Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() == 0 && lazyListState.getFirstVisibleItemScrollOffset() < 10));
        return za.y_2.a;
    }
}
