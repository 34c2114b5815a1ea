package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import app.coroutine.internal.SuspendLambda;
import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import app.ui.theme2.ThemeHelper;

public final class ToastEffect2 extends SuspendLambda implements Function2 {
    public final Context context;
    public final String message;

    public ToastEffect2(Context context, String message, Continuation2 cont) {
        super(2, cont);
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        return new ToastEffect2(context, message, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ToastEffect2)create((CoroutineScope)scope, (Continuation2)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(result);
        // A duration of 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so
        // this body relies on being resumed on the main thread.
        Toast.makeText(context, message, 0).show();
        return Unit.INSTANCE;
    }
}
