/*
 * Handles a payment that went through while the subscription update did not. When the effect runs,
 * it shows a long toast asking the user to contact support, writes ScreenStateHelpers.readValue()
 * into the result text state, and sets the retry flag through ScreenStateHelpers.setFlag. Both
 * MutableState objects are shared with the caller.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentFailureEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new PaymentFailureEffect(this.context, this.resultText, this.retryRequired, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PaymentFailureEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // The toast is shown before either state write. The three steps run on every launch, with
        // no check for an earlier run.
        Toast.makeText(this.context, "Payment successful but subscription update failed. Please contact support.", Toast.LENGTH_LONG).show();
        this.resultText.setValue(ScreenStateHelpers.readValue());
        ScreenStateHelpers.setFlag(this.retryRequired, true);
        return za.y_2.a;
    }

    public PaymentFailureEffect(Context context, MutableState resultText, MutableState retryRequired, eb.e_2 completion) {
        super(2, completion);
        this.context = context;
        this.resultText = resultText;
        this.retryRequired = retryRequired;
    }

    public final Context context;
    public final MutableState resultText;
    public final MutableState retryRequired;

}
