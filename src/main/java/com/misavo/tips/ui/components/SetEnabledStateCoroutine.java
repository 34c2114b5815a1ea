/*
 * Coroutine body that copies a captured boolean into a MutableState<Boolean> each time it runs.
 * invoke builds a fresh instance through create, runs invokeSuspend and returns za.y_2.a.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;

public final class SetEnabledStateCoroutine extends gb.i_2 implements nb.e_2 {
    public final boolean $enabled;
    public final MutableState<Boolean> $this_SetEnabledState;

    public SetEnabledStateCoroutine(boolean z, MutableState<Boolean> mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$this_SetEnabledState = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SetEnabledStateCoroutine coroutine = (SetEnabledStateCoroutine) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new SetEnabledStateCoroutine(this.$enabled, this.$this_SetEnabledState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // Reading this static field first makes the JVM initialize FilterToolbar, if it has not
        // been already, before the state write.
        androidx.compose.runtime.s0_2 toolbarConfig = FilterToolbar.localToolbarConfig;
        boolean z = this.$enabled;
        // The same captured value is written on every run, so repeated runs with one enabled value
        // leave the state as it was.
        this.$this_SetEnabledState.setValue(Boolean.valueOf(z));
        return za.y_2.a;
    }
}
