/*
 * Suspend lambda that takes an integer and refreshes the finished-matches view state from the view
 * model's grouped-matches cache. invoke passes the argument to create, which builds a fresh
 * instance without storing it. invoke then runs invokeSuspend on that instance and returns the
 * unit value itself.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.GroupedMatches;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FinishedCountUpdate extends gb.i_2 implements nb.e_2 {
    public final FinishedViewModel viewModel;

    public FinishedCountUpdate(FinishedViewModel viewModel, eb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new FinishedCountUpdate(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The integer is unboxed here only to be boxed again for create, and create drops it, so
        // its value never reaches invokeSuspend.
        int intValue = ((Number) value).intValue();
        eb.e_2 completion = eb.e_2.of((kotlin.coroutines.Continuation) continuation);
        FinishedCountUpdate finishedCountUpdate = (FinishedCountUpdate) create(Integer.valueOf(intValue), completion);
        za.y_2 unit = za.y_2.a;
        finishedCountUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        GroupedMatches grouped = viewModel.groupedMatchesCache.groupedMatches;
        // The state changes only when the cache holds at least one match. With a count of zero,
        // the current finished list and everything else in the state stay as they are.
        if (grouped.getAllMatchesCount() > 0) {
            MutableStateFlow state = viewModel.mutableState;
            // The finished list and its size go in together, so the count in the state always
            // matches the list it was taken from.
            state.setValue(FinishedViewState.copy((FinishedViewState) state.getValue(), grouped.getFinished(), grouped.getFinished().size(), false, false, null, null,
                    null, null, 252));
        }
        return za.y_2.a;
    }
}
