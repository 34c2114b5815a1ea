/*
 * Coroutine body that builds the subscription status report. It carries the context, the monitor
 * and the loading state, and when it runs it passes them to
 * SubscriptionDebugScreenKt.buildStatusReport, together with a callback made over loadingState.
 */
package com.misavo.tips.debug;

import app.match.sync.SubscriptionMonitor;

import android.content.Context;

import androidx.compose.foundation.text.n_2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import collections.unsigned.y_2;

public final class SubscriptionLoadEffect extends gb.i_2 implements nb.e_2 {
    public final Context context;
    public final SubscriptionMonitor subscriptionRepository;
    public final MutableState loadingState;

    public SubscriptionLoadEffect(Context context2, SubscriptionMonitor subscriptionMonitor2, MutableState mutableState2, eb.e_2 continuation) {
        // Arity 2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.context = context2;
        this.subscriptionRepository = subscriptionMonitor2;
        this.loadingState = mutableState2;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new SubscriptionLoadEffect(this.context, this.subscriptionRepository, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke makes a fresh copy for the given continuation and runs its body directly; the
        // result of invokeSuspend is discarded and unit is returned.
        SubscriptionLoadEffect effect = (SubscriptionLoadEffect) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        y_2 unit = y_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        // The report comes back through n_2 built over loadingState with 2. buildStatusReport
        // takes no continuation, so the body completes in one pass without suspending.
        n_2 onResult = new n_2(this.loadingState, 2);
        SubscriptionDebugScreenKt.buildStatusReport(this.context, this.subscriptionRepository, onResult);
        return y_2.a;
    }
}
