/*
 * Suspend lambda that mirrors an InPlayState into the InPlayViewModel's state flow. create binds
 * the state object, and invokeSuspend copies its match list, count, loading flag and error into a
 * copy of the current InPlayViewState. invoke runs it once and returns Unit.
 */
package com.misavo.tips.presentation.matches;

import app.betting.InPlayState;
import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.theme2.ThemeHelper;

public final class InPlayMatchUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The InPlayState bound by create; null on an instance made only by the constructor.
     */
    public Object item;
    public final InPlayViewModel viewModel;

    public InPlayMatchUpdateAction(InPlayViewModel model, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation2 create(Object item, Continuation2 completion) {
        InPlayMatchUpdateAction action = new InPlayMatchUpdateAction(
                this.viewModel,
                completion
        );
        action.item = item;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casting here means a value that is not an InPlayState throws ClassCastException before
        // the state flow is touched.
        InPlayMatchUpdateAction action = (InPlayMatchUpdateAction) create(
                (InPlayState) value,
                (Continuation2) completion
        );
        Object unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);

        InPlayState state = (InPlayState) this.item;
        MutableStateFlow mutableState = this.viewModel.mutableState;

        // Unlike the count-triggered update, this writes even when inPlayMatches is empty, so an
        // InPlayState with no matches and an error replaces what is shown; the count is taken from
        // the InPlayState as given, not from the list size.
        mutableState.setValue(InPlayViewState.copy(
                (InPlayViewState) mutableState.getValue(),
                state.inPlayMatches,
                state.inPlayMatchCount,
                0,
                state.isLoading,
                false,
                state.error,
                null,
                null,
                null,
                980
        ));

        return Unit.INSTANCE;
    }
}
