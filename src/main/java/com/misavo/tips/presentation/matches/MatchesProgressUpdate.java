/*
 * Suspend lambda that applies one progress update to the matches view model. It is built with an
 * index and a MatchesProgress. create copies both into a fresh instance and ignores its value
 * argument. invokeSuspend wraps them in a MatchesProgressStateLambda and passes it to updateState.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.MatchesProgress;

import kotlinx.coroutines.CoroutineScope;

public final class MatchesProgressUpdate extends gb.i_2 implements nb.e_2 {
    public final MatchesViewModel viewModel;
    public final int index;
    public final MatchesProgress progress;

    public MatchesProgressUpdate(MatchesViewModel viewModel, int index, MatchesProgress progress, eb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        int index = this.index;
        MatchesProgress progress = this.progress;
        return new MatchesProgressUpdate(viewModel, index, progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument only has to be a CoroutineScope; it is cast and then dropped by
        // create.
        MatchesProgressUpdate update = (MatchesProgressUpdate) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // The reducer captures the index and progress held by this instance; the view model
        // decides when to apply it to its state.
        MatchesProgressStateLambda reducer = new MatchesProgressStateLambda(index, progress);
        viewModel.updateState(reducer);
        return za.y_2.a;
    }
}
