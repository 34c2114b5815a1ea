/*
 * Copies a true flag from one Compose state into another as a one-shot coroutine body: when run,
 * it reads the Boolean in sourceState and, only if it is true, sets targetState to true. It never
 * writes false, so this body cannot turn targetState back off. create rebuilds the body around the
 * same two states for a new continuation, and invoke calls create and then invokeSuspend at once.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.coroutine.internal.SuspendLambda;
import app.util.compat.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.ResultKt;

public final class AuthStateListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State sourceState;
    public final MutableState targetState;

    /**
     * Arity 2 matches Function2's pair of scope and continuation; note the target state comes
     * before the source state here.
     */
    public AuthStateListener(MutableState target, State source, Continuation2 cont) {
        super(2, cont);
        this.targetState = target;
        this.sourceState = source;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        return new AuthStateListener(targetState, sourceState, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((AuthStateListener)create((CoroutineScope)scope, Continuation2.of((kotlin.coroutines.Continuation) cont))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any state is read or written.
        ResultKt.throwOnFailure(result);
        // The cast assumes sourceState holds a Boolean; a null value would throw
        // NullPointerException on unboxing.
        if (((Boolean)sourceState.getValue()).booleanValue()) {
            targetState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
