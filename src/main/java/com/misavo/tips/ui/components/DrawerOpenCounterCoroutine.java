/*
 * Coroutine body that adds one to a shared Integer state when the drawer is open at the moment it
 * runs. invoke builds a fresh instance through create and runs invokeSuspend, discarding its
 * result.
 */
package com.misavo.tips.ui.components;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;

public final class DrawerOpenCounterCoroutine extends gb.i_2 implements nb.e_2 {
    public final MutableState<Integer> $counter;
    public final DrawerState $drawerState;

    public DrawerOpenCounterCoroutine(DrawerState drawerState, MutableState<Integer> mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.$drawerState = drawerState;
        this.$counter = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DrawerOpenCounterCoroutine coroutine = (DrawerOpenCounterCoroutine) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new DrawerOpenCounterCoroutine(this.$drawerState, this.$counter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // isOpen is read once: a closed drawer leaves the counter unchanged, while an open one
        // moves it from, say, 3 to 4.
        if (this.$drawerState.isOpen()) {
            MutableState<Integer> mutableState = this.$counter;
            // intValue unboxes the current value, so the state must hold a non-null Integer.
            mutableState.setValue(mutableState.getValue().intValue() + 1);
        }
        return za.y_2.a;
    }
}
