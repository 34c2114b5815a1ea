/*
 * Coroutine body that shows one toast per launch using the stored context and message. create
 * hands both to the new instance, so every launch of the same instance chain shows the same text.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

// Shows the given message as a short toast.
public final class ToastCoroutine extends gb.i_2 implements nb.e_2 {
    public final Context context;
    public final String message;

    public ToastCoroutine(Context context, String message, eb.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new ToastCoroutine(this.context, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToastCoroutine) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // The duration argument 0 is Toast.LENGTH_SHORT; the toast is built and shown in one step,
        // and the body does not wait for it to close.
        Toast.makeText(this.context, this.message, 0).show();
        return za.y_2.a;
    }
}
