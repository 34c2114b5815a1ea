/*
 * Shows a long "Already Subscribed" toast using the captured Context, as a coroutine body that
 * finishes in one step without suspending. invoke builds a new instance through create, bound to
 * the given continuation. It then runs invokeSuspend on that instance with Unit and returns Unit.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlreadySubscribedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AlreadySubscribedToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlreadySubscribedToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // caller gets Unit back whatever the body did.
        AlreadySubscribedToast alreadySubscribedToast = (AlreadySubscribedToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alreadySubscribedToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held in a failed Result before any toast is shown.
        ResultKt.throwOnFailure(obj);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, "Already Subscribed", 1).show();
        return Unit.INSTANCE;
    }
}
