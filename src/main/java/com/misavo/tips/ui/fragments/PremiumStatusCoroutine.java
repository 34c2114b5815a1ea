/*
 * Copies premium status from the current AuthState into a mutable state. It writes the value
 * eb.h_2.s returns for getPremiumStatus() and Boolean.TRUE. create rebuilds the instance around
 * the same two states, so each run reads the latest AuthState rather than one captured at
 * creation.
 */
package com.misavo.tips.ui.fragments;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.AuthState;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumStatusCoroutine extends gb.i_2 implements nb.e_2 {
    public final State $authState;
    public final MutableState $premiumStatusState;

    /**
     * The mutable state comes first here, unlike the field order, and create passes the two states
     * in this same order.
     */
    public PremiumStatusCoroutine(MutableState mutableState, State state, eb.e_2 continuation) {
        super(2, continuation);
        this.$premiumStatusState = mutableState;
        this.$authState = state;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new PremiumStatusCoroutine(this.$premiumStatusState, this.$authState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumStatusCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        this.$premiumStatusState.setValue(eb.h_2.s(((AuthState) this.$authState.getValue()).getPremiumStatus(), Boolean.TRUE));
        Objects.toString(this.$premiumStatusState.getValue());
        return za.y_2.a;
    }
}
