/*
 * Resets the stake when the premium flag changes, then records the new flag. create copies the
 * three captured values onto a new instance, and invoke runs that copy's body at once, so every
 * instance shares one state and one callback.
 */
package com.misavo.tips.ui.fragments;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class PremiumStakeCoroutine extends gb.i_2 implements nb.e_2 {
    public final boolean $isPremium;
    public final nb.c_2 $stakeCallback;
    public final MutableState $stakeState;

    public PremiumStakeCoroutine(boolean z, nb.c_2 function1, MutableState mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.$isPremium = z;
        this.$stakeCallback = function1;
        this.$stakeState = mutableState;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new PremiumStakeCoroutine(this.$isPremium, this.$stakeCallback, this.$stakeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumStakeCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        androidx.compose.runtime.s0_2 local = TipsCompositionLocals.local;
        // Storing the flag after the callback makes a rerun with the same isPremium do nothing.
        // For example, state false with isPremium true gives callback("10.00") and state true, and
        // a second run calls nothing. The state must hold a non-null Boolean for the cast and
        // unboxing.
        if (((Boolean) this.$stakeState.getValue()).booleanValue() != this.$isPremium) {
            if (this.$isPremium) {
                this.$stakeCallback.invoke("10.00");
            } else {
                this.$stakeCallback.invoke("8");
            }
            this.$stakeState.setValue(this.$isPremium);
        }
        return za.y_2.a;
    }
}
