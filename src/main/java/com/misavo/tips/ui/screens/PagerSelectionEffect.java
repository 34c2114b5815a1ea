/*
 * Coroutine body that reads the pager's current page once per launch and passes a boolean to the
 * stored callback. The callback gets a value on every run, even when the page has not changed
 * since the last run, and the body keeps no state of its own.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

// Reports whether the pager is on its second page.
public final class PagerSelectionEffect extends gb.i_2 implements nb.e_2 {
    public final nb.c_2 onPageChanged;
    public final PagerState pagerState;

    public PagerSelectionEffect(nb.c_2 onPageChanged, PagerState pagerState, eb.e_2 continuation) {
        super(2, continuation);
        this.onPageChanged = onPageChanged;
        this.pagerState = pagerState;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new PagerSelectionEffect(this.onPageChanged, this.pagerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PagerSelectionEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Page indices start at zero, so index 1 is the second page; page 0 and page 2 both report
        // false.
        this.onPageChanged.invoke(Boolean.valueOf(this.pagerState.getCurrentPage() == 1));
        return za.y_2.a;
    }
}
