/*
 * Logs a single screen view for the leaderboard through the view model's analytics manager each
 * time the effect runs. invoke casts its two arguments to a CoroutineScope and a Continuation and
 * creates a new instance holding the same view model. It then runs invokeSuspend on that instance,
 * which finishes in one pass.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class LeaderboardScreenViewEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new LeaderboardScreenViewEffect(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LeaderboardScreenViewEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // This is the same two-string logScreenView call as in the contact screen effect, here
        // with the leaderboard values.
        this.viewModel.analyticsManager.logScreenView("Leaderboard", "LeaderboardScreen");
        return za.y_2.a;
    }

    public LeaderboardScreenViewEffect(LeaderboardViewModel viewModel, eb.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final LeaderboardViewModel viewModel;

}
