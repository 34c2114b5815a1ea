/*
 * Coroutine block that sets a captured boolean MutableState to true when run. Running it again
 * leaves the value true.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class SetFlagTrueOnLaunch extends gb.i_2 implements nb.e_2 {

    public final MutableState flagState;
    /**
     * Only the state holder is captured, and create passes it to each new instance, so every run
     * writes to the same state object.
     */
    public SetFlagTrueOnLaunch(MutableState mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new SetFlagTrueOnLaunch(this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagTrueOnLaunch launch = (SetFlagTrueOnLaunch) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        this.flagState.setValue(true);
        return za.y_2.a;
    }
}
