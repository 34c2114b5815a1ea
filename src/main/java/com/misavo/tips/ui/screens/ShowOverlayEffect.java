/*
 * Sets the overlay state flag to true through ScreenStateHelpers.setFlag when the effect runs, and
 * does nothing else. invoke builds a fresh instance holding the same MutableState through create,
 * then runs invokeSuspend, which completes in a single pass.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class ShowOverlayEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 complete) {
        return (eb.e_2)(new ShowOverlayEffect(this.overlayState, complete));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowOverlayEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Nothing in this effect sets the flag back to false.
        ScreenStateHelpers.setFlag(this.overlayState, true);
        return za.y_2.a;
    }

    public ShowOverlayEffect(MutableState overlayState, eb.e_2 completion) {
        super(2, completion);
        this.overlayState = overlayState;
    }

    public final MutableState overlayState;

}
