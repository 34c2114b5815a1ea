/*
 * Suspend block that resets a match simulation when its key differs from the one recorded in
 * MatchSimulationKt. create copies the captured key and eight states into a fresh instance, invoke
 * builds one and runs invokeSuspend directly, and invokeSuspend finishes without suspending. On a
 * new key it clears the Compose states and the static status, ticks and scored fields together.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures one key and eight MutableState objects; create passes them on unchanged.
 */
public final class ResetStateEffect extends gb.i_2 implements nb.e_2 {

    public final String matchKey;
    public final MutableState $status$delegate;
    public final MutableState $progress$delegate;
    public final MutableState $ticks$delegate;
    public final MutableState $scored$delegate;
    public final MutableState $playerPositions$delegate;
    public final MutableState $internalTrigger$delegate;
    public final MutableState progress;
    public final MutableState possession;

    public ResetStateEffect(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, eb.e_2 continuation) {
        super(2, continuation);
        this.matchKey = str;
        this.$status$delegate = mutableState;
        this.$progress$delegate = mutableState2;
        this.$ticks$delegate = mutableState3;
        this.$scored$delegate = mutableState4;
        this.$playerPositions$delegate = mutableState5;
        this.$internalTrigger$delegate = mutableState6;
        this.progress = mutableState7;
        this.possession = mutableState8;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new ResetStateEffect(this.matchKey, this.$status$delegate, this.$progress$delegate, this.$ticks$delegate, this.$scored$delegate, this.$playerPositions$delegate, this.$internalTrigger$delegate, this.progress, this.possession, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetStateEffect) create((CoroutineScope) coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        String str = this.matchKey;
        // A different match was selected: start over from a clean state.
        if (!eb.h_2.s(MatchSimulationKt.lastMatchId, str)) {
            // lastMatchId is written before the resets, so a second run with the same key finds it
            // equal and leaves every state alone.
            eb.h_2.Q(str, "<set-?>");
            MatchSimulationKt.lastMatchId = str;
            MatchStatus notStarted = MatchStatus.NOT_STARTED;
            this.$status$delegate.setValue(notStarted);
            // The delegated progress starts at 0.0F, ticks and scored at 0 and the trigger at
            // TRUE. The separate progress and possession states go through the MatchSimulationKt
            // setters with 1.0F.
            this.$progress$delegate.setValue(0.0F);
            this.$ticks$delegate.setValue(0);
            this.$scored$delegate.setValue(0);
            this.$playerPositions$delegate.setValue(ab.u_2.a);
            this.$internalTrigger$delegate.setValue(Boolean.TRUE);
            MatchSimulationKt.setProgress(1.0F, this.progress);
            MatchSimulationKt.setPossession(1.0F, this.possession);
            // These static fields are the same ones SyncStateEffect writes, and they get the
            // values just set in the states.
            MatchSimulationKt.status = notStarted;
            MatchSimulationKt.ticks = 0;
            MatchSimulationKt.scored = 0;
        }
        return za.y_2.a;
    }
}
