/*
 * Suspend lambda fired by an integer emission that refreshes the InPlayViewModel's state from its
 * groupedMatchesCache. The integer is only cast and then dropped, because create keeps just the
 * view model. invokeSuspend rereads groupedMatches and copies its in-play list and that list's
 * size into the current InPlayViewState, and invoke runs it once and returns Unit.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.GroupedMatches;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.theme2.ThemeHelper;

public final class InPlayCountUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InPlayViewModel viewModel;

    public InPlayCountUpdateAction(InPlayViewModel model, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new InPlayCountUpdateAction(
                this.viewModel,
                completion
        );
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-Number value throws ClassCastException here; any Number is truncated by intValue
        // and otherwise ignored.
        InPlayCountUpdateAction action = (InPlayCountUpdateAction) create(
                Integer.valueOf(((Number) value).intValue()),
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

        GroupedMatches groupedMatches = this.viewModel.groupedMatchesCache.groupedMatches;

        // An empty cache skips the write and leaves the current list and count in place; with,
        // say, 5 matches of which none are in play, the state is still set to an empty list and
        // count 0.
        if (groupedMatches.getAllMatchesCount() > 0) {
            MutableStateFlow mutableState = this.viewModel.mutableState;

            mutableState.setValue(InPlayViewState.copy(
                    (InPlayViewState) mutableState.getValue(),
                    groupedMatches.getInPlay(),
                    groupedMatches.getInPlay().size(),
                    0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    1020
            ));
        }

        return Unit.INSTANCE;
    }
}
