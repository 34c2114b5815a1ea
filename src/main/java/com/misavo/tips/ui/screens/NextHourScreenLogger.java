/*
 * Coroutine block that records a screen view for the next-hour matches screen through the view
 * model's analyticsManager. It reads and writes no screen state.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.matches.NextHourViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class NextHourScreenLogger extends gb.i_2 implements nb.e_2 {

    public final NextHourViewModel viewModel;
    public NextHourScreenLogger(NextHourViewModel nextHourViewModel, eb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = nextHourViewModel;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new NextHourScreenLogger(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NextHourScreenLogger logger = (NextHourScreenLogger) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        // This runs on every invocation, so each launch of the block logs a further view with the
        // same two labels.
        this.viewModel.analyticsManager.logScreenView("Next Hour Matches", "NextHourScreen");
        return za.y_2.a;
    }
}
