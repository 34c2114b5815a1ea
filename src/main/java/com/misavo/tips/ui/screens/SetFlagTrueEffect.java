/*
 * Coroutine block that marks a shared boolean state as true through ScreenStateHelpers.setFlag. It
 * captures only that state and changes nothing else.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class SetFlagTrueEffect extends gb.i_2 implements nb.e_2 {

    public final MutableState flagState;
    public SetFlagTrueEffect(MutableState mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new SetFlagTrueEffect(this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFlagTrueEffect trueEffect = (SetFlagTrueEffect) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        trueEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        // Any change to how ScreenStateHelpers.setFlag writes the state also changes this block,
        // unlike SetFlagTrueOnLaunch, which sets the value itself.
        ScreenStateHelpers.setFlag(this.flagState, true);
        return za.y_2.a;
    }
}
