/*
 * Suspend lambda fired by an integer emission that refreshes NextHourViewModel's state from its
 * groupedMatchesCache. The integer is dropped by create. invokeSuspend rereads groupedMatches and
 * copies its next-hour list and that list's size into a copy of the current NextHourViewState, and
 * invoke runs it once and returns Unit.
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

public final class NextHourUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NextHourViewModel viewModel;

    public NextHourUpdateAction(NextHourViewModel model, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new NextHourUpdateAction(
                this.viewModel,
                completion
        );
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-Number value throws ClassCastException here; its numeric value is never used.
        NextHourUpdateAction action = (NextHourUpdateAction) create(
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

        // A cache with no matches leaves the state as it is. Once the cache holds any matches, the
        // next-hour list is written even when empty, so 12 matches with none in the next hour give
        // an empty list and count 0.
        if (groupedMatches.getAllMatchesCount() > 0) {
            MutableStateFlow mutableState = this.viewModel.mutableState;

            mutableState.setValue(NextHourViewState.copy(
                    (NextHourViewState) mutableState.getValue(),
                    groupedMatches.getNextHour(),
                    groupedMatches.getNextHour().size(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    4084
            ));
        }

        return Unit.INSTANCE;
    }
}
