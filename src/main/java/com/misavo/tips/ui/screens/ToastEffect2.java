/*
 * Shows a short toast with a captured message as a one-shot coroutine body: context and message
 * are stored at construction, create copies them into a new instance for a fresh continuation, and
 * invoke builds and runs it at once.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ToastEffect2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String message;

    public ToastEffect2(Context context, String message, Continuation cont) {
        super(2, cont);
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new ToastEffect2(context, message, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ToastEffect2)create((CoroutineScope)scope, (Continuation)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Duration 0 is Toast.LENGTH_SHORT; Toast.makeText must be called on a thread with a
        // Looper, usually the main thread, so this body needs to run there.
        Toast.makeText(context, message, 0).show();
        return Unit.INSTANCE;
    }
}
