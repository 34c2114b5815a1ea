/*
 * Keeps a stake text state in step with a premium flag state, using a third state that remembers
 * the flag last acted on. When the remembered flag differs from the current one, the text becomes
 * "10.00" for premium or "8" otherwise, and the remembered flag is updated, so later runs with no
 * change write nothing. All three states are shared by every copy that create makes.
 */
package com.misavo.tips.ui.fragments;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class StakeSyncCoroutine extends gb.i_2 implements nb.e_2 {
    public final MutableState $lastPremiumFlag;
    public final MutableState $premiumFlagState;
    public final MutableState $stakeTextState;

    public StakeSyncCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, eb.e_2 continuation) {
        super(2, continuation);
        this.$lastPremiumFlag = mutableState;
        this.$premiumFlagState = mutableState2;
        this.$stakeTextState = mutableState3;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new StakeSyncCoroutine(this.$lastPremiumFlag, this.$premiumFlagState, this.$stakeTextState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StakeSyncCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        androidx.compose.runtime.s0_2 local = TipsCompositionLocals.local;
        // For example, remembered false and current true give text "10.00" and remembered true,
        // and a rerun finds them equal and does nothing. Both states must hold non-null Booleans.
        if (((Boolean) this.$lastPremiumFlag.getValue()).booleanValue() != ((Boolean) this.$premiumFlagState.getValue()).booleanValue()) {
            this.$stakeTextState.setValue(((Boolean) this.$premiumFlagState.getValue()).booleanValue() ? "10.00" : "8");
            this.$lastPremiumFlag.setValue(Boolean.valueOf(((Boolean) this.$premiumFlagState.getValue()).booleanValue()));
        }
        return za.y_2.a;
    }
}
