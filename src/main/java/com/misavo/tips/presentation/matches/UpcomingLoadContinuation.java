/*
 * Continuation object for UpcomingViewModel.toggleFavorite: its fields keep the call's values
 * across a suspension, and invokeSuspend resumes the call.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;

import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

public final class UpcomingLoadContinuation extends ContinuationImpl {
    public UpcomingViewModel model;
    public String matchId;
    public Match match;
    public boolean isFavorite;
    public Object result;
    public int continuationState;

    public final UpcomingViewModel viewModel;

    public UpcomingLoadContinuation(UpcomingViewModel upcomingViewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = upcomingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this resume and leaves the lower bits of continuationState
        // unchanged; toggleFavorite is then reentered with this continuation and null as its first
        // argument.
        this.continuationState |= Integer.MIN_VALUE;
        return this.viewModel.toggleFavorite(null, this);
    }
}
