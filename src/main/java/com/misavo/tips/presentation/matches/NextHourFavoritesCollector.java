/*
 * Suspend lambda that receives a favorites set and writes it into the next-hour view state. create
 * places the set on a fresh instance, and invoke calls create and then invokeSuspend on it.
 * invokeSuspend replaces the state flow's value with a copy of the current value that carries the
 * set.
 */
package com.misavo.tips.presentation.matches;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NextHourFavoritesCollector extends gb.i_2 implements nb.e_2 {
    public Object favorites;
    public final NextHourViewModel viewModel;

    public NextHourFavoritesCollector(NextHourViewModel viewModel, eb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.e_2 create(Object favorites, eb.e_2 continuation) {
        NextHourFavoritesCollector favoritesCollector = new NextHourFavoritesCollector(viewModel, continuation);
        favoritesCollector.favorites = favorites;
        return favoritesCollector;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        // The cast to Set happens here, so an argument of another type fails before the state is
        // touched.
        NextHourFavoritesCollector favoritesCollector = (NextHourFavoritesCollector) create((Set) items, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        favoritesCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        Set favorites = (Set) this.favorites;
        MutableStateFlow state = viewModel.mutableState;
        // The copy starts from the flow's value read in this same statement. Only the favourites
        // argument is non-null, and 3583 is the trailing argument passed with it.
        state.setValue(NextHourViewState.copy((NextHourViewState) state.getValue(), null, 0, false, null, favorites, null, null, 3583));
        return za.y_2.a;
    }
}
