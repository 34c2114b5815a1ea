/*
 * Suspend lambda that takes a set of favorite match ids and writes it into the InPlayViewModel's
 * state flow as a copy of the current InPlayViewState. invoke builds a fresh instance through
 * create with the set bound, runs invokeSuspend once with Unit and returns Unit, and nothing in it
 * suspends.
 */
package com.misavo.tips.presentation.matches;

import java.util.Set;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.theme2.ThemeHelper;

public final class FavoriteIdsUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The set bound by create; an instance made only by the constructor leaves it null.
     */
    public Object favoriteIds;
    public final InPlayViewModel viewModel;

    public FavoriteIdsUpdateAction(InPlayViewModel model, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation2 create(Object favoriteIds, Continuation2 completion) {
        FavoriteIdsUpdateAction action = new FavoriteIdsUpdateAction(
                this.viewModel,
                completion
        );
        action.favoriteIds = favoriteIds;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to Set here, so a non-Set argument fails with ClassCastException
        // before any state is touched.
        FavoriteIdsUpdateAction action = (FavoriteIdsUpdateAction) create(
                (Set) value,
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

        Set favoriteIds = (Set) this.favoriteIds;
        MutableStateFlow mutableState = this.viewModel.mutableState;

        // The favorite ids go in as the seventh argument; what the other arguments and the
        // trailing number keep from the current state is settled inside InPlayViewState.copy.
        mutableState.setValue(InPlayViewState.copy(
                (InPlayViewState) mutableState.getValue(),
                null,
                0,
                0,
                false,
                false,
                null,
                favoriteIds,
                null,
                null,
                895
        ));

        return Unit.INSTANCE;
    }
}
