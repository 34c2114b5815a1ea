/*
 * Shows the stored message in a short Android toast each time the effect runs. invoke casts its
 * arguments, builds a new instance carrying the same context and message through create, and runs
 * invokeSuspend, which returns after the single toast call.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new ShowToastEffect(this.context, this.message, completion));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ShowToastEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);

        // Uses LENGTH_SHORT, unlike the long toast in the payment failure effect. The message is
        // shown exactly as given.
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        return za.y_2.a;
    }

    public ShowToastEffect(Context context, String message, eb.e_2 completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
    }

    public final Context context;
    public final String message;

}
