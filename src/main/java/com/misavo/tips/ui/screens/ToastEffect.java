/*
 * Coroutine body that shows the captured message as a short Android toast each time it runs.
 * create rebinds the context and message to a new continuation, and invoke runs the body once
 * without suspending.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String message;

    public ToastEffect(Context context, String message, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToastEffect(this.context, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToastEffect effect = (ToastEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Duration 0 is Toast.LENGTH_SHORT. A new toast is built on every run, so repeated runs
        // queue repeated toasts.
        Toast.makeText(this.context, this.message, 0).show();
        return Unit.INSTANCE;
    }
}
