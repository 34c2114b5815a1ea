/*
 * create rebinds the three captured states to a new continuation, and invoke runs the body
 * straight through and returns Unit without suspending. The states are the caller's own objects,
 * so the writes are visible to everything else that reads them.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs only while visible. It resets the scroll trigger to 0 and sets the page
 * index to -1, a value below any zero-based index.
 */
public final class ResetScrollEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State isVisible;
    /**
     * Holds an int. This body only ever writes 0 into it.
     */
    public final MutableState scrollTrigger;
    public final MutableState pageIndex;

    public ResetScrollEffect(State isVisible, MutableState scrollTrigger, MutableState pageIndex, Continuation continuation) {
        super(2, continuation);
        this.isVisible = isVisible;
        this.scrollTrigger = scrollTrigger;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetScrollEffect(this.isVisible, this.scrollTrigger, this.pageIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetScrollEffect effect = (ResetScrollEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // When not visible, both states keep their current values. A visible run writes both every
        // time, even when they already hold 0 and -1.
        if ((Boolean) this.isVisible.getValue()) {
            this.scrollTrigger.setValue(0);
            this.pageIndex.setValue(-1);
        }
        return Unit.INSTANCE;
    }
}
