/*
 * Coroutine body that, when the refresh flag state is true, rewinds the page index to 0 and sends
 * a RefreshData action to the matches view model. create rebinds the captured view model and
 * states to a new continuation, and invoke runs the body once without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.MatchesViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import matches.state.RefreshData;

public final class MatchesResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchesViewModel viewModel;
    public final State refreshRequested;
    public final MutableState pageIndex;

    public MatchesResetEffect(MatchesViewModel matchesViewModel, State refreshRequested, MutableState pageIndex, Continuation continuation) {
        super(2, continuation);
        this.viewModel = matchesViewModel;
        this.refreshRequested = refreshRequested;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MatchesResetEffect(this.viewModel, this.refreshRequested, this.pageIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MatchesResetEffect effect = (MatchesResetEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A false flag does nothing. This body only reads the flag and never resets it, so each
        // run with the flag still true resets and refreshes again.
        if ((Boolean) this.refreshRequested.getValue()) {
            // The index is written before the action is dispatched, so anything the action
            // triggers synchronously already sees page 0.
            this.pageIndex.setValue(0);
            this.viewModel.handleMatchAction(new RefreshData());
        }
        return Unit.INSTANCE;
    }
}
