/*
 * Suspend block that shows a fixed message as a long Toast on the captured Context and completes
 * without suspending; create builds a copy around the same Context and invoke runs that copy at
 * once.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

/* Coroutine body that tells the user the payment went through but no account was found. */
public final class PaymentNotFoundToast extends gb.i_2 implements nb.e_2 {
    public final Context $context;

    public PaymentNotFoundToast(Context context, eb.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new PaymentNotFoundToast(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentNotFoundToast paymentNotFoundToast = (PaymentNotFoundToast) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        paymentNotFoundToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // Duration 1 is Toast.LENGTH_LONG. Toast.makeText needs a thread with a Looper, such as
        // the main thread, so the block must be run on one.
        Toast.makeText(this.$context, "Payment successful but could not find your account. Please contact support.", 1).show();
        return za.y_2.a;
    }
}
