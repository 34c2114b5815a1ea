/*
 * Has the same body as PremiumStatusCoroutine: each run takes the AuthState currently held by the
 * read-only state and writes into premiumStatusState the value eb.h_2.s returns for its
 * getPremiumStatus() and Boolean.TRUE. Copies made by create share both states.
 */
package com.misavo.tips.ui.fragments;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.AuthState;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumStatusSyncCoroutine extends gb.i_2 implements nb.e_2 {
    public final State $authState;
    public final MutableState $premiumStatusState;

    public PremiumStatusSyncCoroutine(MutableState mutableState, State state, eb.e_2 continuation) {
        super(2, continuation);
        this.$premiumStatusState = mutableState;
        this.$authState = state;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new PremiumStatusSyncCoroutine(this.$premiumStatusState, this.$authState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumStatusSyncCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // The auth state must hold a non-null AuthState here, or the getPremiumStatus() call
        // throws NullPointerException.
        this.$premiumStatusState.setValue(eb.h_2.s(((AuthState) this.$authState.getValue()).getPremiumStatus(), Boolean.TRUE));
        Objects.toString(this.$premiumStatusState.getValue());
        return za.y_2.a;
    }
}
