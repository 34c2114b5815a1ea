/*
 * Suspend block that copies the current status, ticks and scored of a match from three Compose
 * states into the static fields of MatchSimulationKt, so the values outlive those states. It runs
 * to completion in one invokeSuspend call without suspending.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures three states; create passes the same three to each new instance.
 */
public final class SyncStateEffect extends gb.i_2 implements nb.e_2 {

    public final MutableState $status$delegate;
    public final MutableState $ticks$delegate;
    public final MutableState $scored$delegate;

    public SyncStateEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, eb.e_2 continuation) {
        super(2, continuation);
        this.$status$delegate = mutableState;
        this.$ticks$delegate = mutableState2;
        this.$scored$delegate = mutableState3;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new SyncStateEffect(this.$status$delegate, this.$ticks$delegate, this.$scored$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SyncStateEffect) create((CoroutineScope) coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        State statusState = this.$status$delegate;
        MatchStatus status;
        // A finished match is remembered as completed.
        if ((MatchStatus) statusState.getValue() == MatchStatus.FINISHED) {
            status = MatchStatus.COMPLETED;
        } else {
            status = (MatchStatus) statusState.getValue();
        }
        eb.h_2.Q(status, "<set-?>");
        MatchSimulationKt.status = status;
        // ticks and scored must hold Number values or the casts throw ClassCastException; both are
        // stored as int.
        MatchSimulationKt.ticks = ((Number) this.$ticks$delegate.getValue()).intValue();
        MatchSimulationKt.scored = ((Number) this.$scored$delegate.getValue()).intValue();
        return za.y_2.a;
    }
}
