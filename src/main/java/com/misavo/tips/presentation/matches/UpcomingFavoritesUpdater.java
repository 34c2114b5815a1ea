/*
 * Coroutine body that receives a set of favourite match ids and writes it into the upcoming view
 * model's state flow. All other fields of the current UpcomingViewState are carried over through
 * copy$default. The new value is computed from the value read just before, so updates from two
 * places interleaving could overwrite each other.
 */
package com.misavo.tips.presentation.matches;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import results.ResultHelpers;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpcomingFavoritesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the value given to create into invokeSuspend, where it is read back as the
     * favourite-id set.
     */
    public Object L$0;
    public final UpcomingViewModel viewModel;

    public UpcomingFavoritesUpdater(UpcomingViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each run gets a fresh instance, so L$0 holds the value for that run only.
        UpcomingFavoritesUpdater updater = new UpcomingFavoritesUpdater(viewModel, continuation);
        updater.L$0 = value;
        return updater;
    }

    @Override
    public final Object invoke(Object favoriteIds, Object continuation) {
        UpcomingFavoritesUpdater updater = (UpcomingFavoritesUpdater) create(favoriteIds,
                (Continuation2) continuation);
        Object unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        Set favoriteMatchIds = (Set) L$0;
        MutableStateFlow viewState = viewModel.mutableUiState;
        // 223 is 0xDF, which sets every bit from 1 to 0x80 except 0x20. That clear bit lines up
        // with the sixth value, the favourite ids. The null, 0 and false placeholders sit under
        // set bits.
        viewState.setValue(UpcomingViewState.copy$default((UpcomingViewState) viewState.getValue(), null, 0, false, false,
                null, favoriteMatchIds, null, null, 223));
        return Unit.INSTANCE;
    }
}
