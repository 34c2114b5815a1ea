/*
 * When run, checks a boolean flag state and, only if it is true, sets the dismiss state to true
 * and asks the events view model to refresh. Both states are Compose MutableState objects shared
 * with the caller, so the write is seen by whatever reads dismissState. invoke builds a fresh
 * instance through create before running invokeSuspend, which completes in one pass.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import com.misavo.tips.presentation.matches.AllEventsViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class DismissAllEventsEffect extends gb.i_2 implements nb.e_2 {

    public final AllEventsViewModel model;
    public final MutableState flagState;
    public final MutableState dismissState;

    public DismissAllEventsEffect(
            AllEventsViewModel model,
            MutableState flagState,
            MutableState dismissState,
            eb.e_2 completion
    ) {
        super(2, completion);
        this.model = model;
        this.flagState = flagState;
        this.dismissState = dismissState;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return new DismissAllEventsEffect(model, flagState, dismissState, completion);
    }

    @Override
    public final Object invoke(Object pScope, Object completion) {
        return ((DismissAllEventsEffect) create((CoroutineScope) pScope, eb.e_2.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutineSuspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);

        // The flag value is cast to Boolean and unboxed, so the state must hold a non-null
        // Boolean. dismissState is set before triggerRefresh is called.
        if ((Boolean) flagState.getValue()) {
            dismissState.setValue(Boolean.TRUE);
            model.triggerRefresh();
        }

        return za.y_2.a;
    }
}
