/*
 * Coroutine block with no effect: invokeSuspend only passes its input to r7.e_2.s and returns, so
 * running it changes no state.
 */
package com.misavo.tips.ui.screens;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyEffect extends gb.i_2 implements nb.e_2 {
    public EmptyEffect(int i, eb.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        // Each run gets a new instance bound to the given continuation. Nothing is captured, so
        // any two instances behave the same.
        return new EmptyEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyEffect effect = (EmptyEffect) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        return za.y_2.a;
    }
}
