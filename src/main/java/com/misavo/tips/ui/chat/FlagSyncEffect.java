/*
 * Coroutine body that forces the chat button state to visible whenever the sign-in state reads
 * false. It reads the current value once per run and returns without suspending. When the user is
 * signed in, it leaves the button state alone.
 */
package com.misavo.tips.ui.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the chat button again while no user is signed in.
 */
public final class FlagSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State<Boolean> $isSignedIn$delegate;

    public final MutableState<Boolean> $isChatButtonVisible$delegate;

    /**
     * The button state comes first and the sign-in state second. create passes them back in this
     * same order, so each copy keeps the same wiring.
     */
    public FlagSyncEffect(MutableState<Boolean> mutableState0, State<Boolean> state, Continuation continuation0) {
        super(2, continuation0);
        $isSignedIn$delegate = state;
        $isChatButtonVisible$delegate = mutableState0;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation create(@org.jetbrains.annotations.Nullable Object object0, @org.jetbrains.annotations.NotNull Continuation continuation0) {
        State<Boolean> isSignedIn = this.$isSignedIn$delegate;
        return new FlagSyncEffect($isChatButtonVisible$delegate, isSignedIn, continuation0);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object invoke(Object object0, Object object1) {
        // Each call builds a fresh copy for the given continuation and runs it once; Unit is
        // always returned.
        FlagSyncEffect effect = (FlagSyncEffect) create((CoroutineScope) object0, (Continuation) object1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object object0) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object0);
        // Only ever sets visible to true and never to false. For example, signed-in false makes
        // visible true, while signed-in true keeps whatever value visible already had.
        if (!(Boolean) $isSignedIn$delegate.getValue()) {
            Boolean visible = Boolean.TRUE;
            this.$isChatButtonVisible$delegate.setValue(visible);
        }
        return Unit.INSTANCE;
    }
}
