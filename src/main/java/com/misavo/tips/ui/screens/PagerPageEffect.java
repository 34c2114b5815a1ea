/*
 * Coroutine body that reports to a callback whether the pager currently shows its second page.
 * create rebinds the callback and pager state to a new continuation, and invoke runs the body once
 * without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerPageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSecondPageChanged;
    public final PagerState pagerState;

    public PagerPageEffect(Function1 onSecondPageChanged, PagerState pagerState, Continuation continuation) {
        super(2, continuation);
        this.onSecondPageChanged = onSecondPageChanged;
        this.pagerState = pagerState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PagerPageEffect(this.onSecondPageChanged, this.pagerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PagerPageEffect effect = (PagerPageEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Pages are zero-based, so only page 1 reports true: page 0 gives false, page 1 gives
        // true, page 2 gives false. The page is read once per run, so a later page change is only
        // reported by another run.
        this.onSecondPageChanged.invoke(Boolean.valueOf(this.pagerState.getCurrentPage() == 1));
        return Unit.INSTANCE;
    }
}
