/*
 * Coroutine body that hands the current BookingMode in a MutableState to a callback each time it
 * runs. invoke builds a fresh instance through create, runs invokeSuspend and returns za.y_2.a.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;

public final class StateObserverCoroutine extends gb.i_2 implements nb.e_2 {
    public final nb.c_2 $onModeChanged;
    public final MutableState<BookingMode> $this_StateObserver;

    /**
     * The constructor takes the state, then the continuation, then the callback; create passes its
     * fields back in that order.
     */
    public StateObserverCoroutine(MutableState<BookingMode> mutableState, eb.e_2 continuation, nb.c_2 function1) {
        super(2, continuation);
        this.$onModeChanged = function1;
        this.$this_StateObserver = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StateObserverCoroutine coroutine = (StateObserverCoroutine) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new StateObserverCoroutine(this.$this_StateObserver, continuation, this.$onModeChanged);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // getValue is read at run time, not at construction, so the callback gets the mode current
        // when the body executes.
        this.$onModeChanged.invoke(this.$this_StateObserver.getValue());
        return za.y_2.a;
    }
}
