/*
 * Reacts to an emitted number by reading the view model's grouped-matches cache. The number only
 * triggers the work: create drops it, so the outcome depends on the cache contents alone. invoke
 * runs a fresh copy from create immediately and returns Unit.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.GroupedMatches;
import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import results.ResultHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Copies the cached upcoming matches into the view state when the cache holds any matches.
 */
public final class UpcomingMatchesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpcomingViewModel viewModel;

    public UpcomingMatchesCollector(UpcomingViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new UpcomingMatchesCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value must be a Number. It is unboxed and boxed again only to pass to
        // create.
        int intValue = ((Number) value).intValue();
        UpcomingMatchesCollector collector = (UpcomingMatchesCollector) create(Integer.valueOf(intValue),
                (Continuation2) continuation);
        Object unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        GroupedMatches groupedMatches = viewModel.groupedMatchesCache.groupedMatches;
        // An empty cache (count 0) leaves the state untouched, so matches already on screen stay.
        if (groupedMatches.getAllMatchesCount() > 0) {
            MutableStateFlow viewState = viewModel.mutableUiState;
            // 252 is 0xFC, which clears only bits 1 and 2, the first two values. These are the
            // upcoming list and its size, so a list of 5 matches sets the count to 5. The false,
            // false and null placeholders sit under set bits.
            viewState.setValue(UpcomingViewState.copy$default((UpcomingViewState) viewState.getValue(),
                    groupedMatches.getUpcoming(), groupedMatches.getUpcoming().size(), false, false, null, null,
                    null, null, 252));
        }
        return Unit.INSTANCE;
    }
}
