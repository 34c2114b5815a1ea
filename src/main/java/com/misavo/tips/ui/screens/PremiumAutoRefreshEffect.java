/*
 * Coroutine body that reads the auth state and a refreshing flag on each launch and calls
 * triggerRefresh on the view model at most once per run. Both states are read when the body runs,
 * not when the instance is created, so the decision uses their values at that moment. create
 * passes the same model and states to every new instance.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.AuthState;
import com.misavo.tips.presentation.matches.AllEventsViewModel;

import kotlinx.coroutines.CoroutineScope;

// Triggers a refresh for premium users when none is running.
public final class PremiumAutoRefreshEffect extends gb.i_2 implements nb.e_2 {
    public final AllEventsViewModel model;
    public final State authState;
    public final State isRefreshing;

    public PremiumAutoRefreshEffect(AllEventsViewModel model, State authState, State isRefreshing, eb.e_2 continuation) {
        super(2, continuation);
        this.model = model;
        this.authState = authState;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new PremiumAutoRefreshEffect(this.model, this.authState, this.isRefreshing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PremiumAutoRefreshEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Both must hold: the premium status must pass the check against Boolean.TRUE, and no
        // refresh may be running. A premium user with isRefreshing true gets no second trigger,
        // and a user who is not premium never triggers one here.
        if (eb.h_2.s(((AuthState) this.authState.getValue()).getPremiumStatus(), Boolean.TRUE) && !((Boolean) this.isRefreshing.getValue()).booleanValue()) {
            this.model.triggerRefresh();
        }
        return za.y_2.a;
    }
}
