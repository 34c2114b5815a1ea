/*
 * Starts a SubscriptionMonitor when the effect runs, if one was supplied. invoke builds a fresh
 * instance holding the same monitor through create, then runs invokeSuspend on it.
 */
package com.misavo.tips.ui.screens;

import app.match.sync.SubscriptionMonitor;

import kotlinx.coroutines.CoroutineScope;

public final class TargetFlushEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new TargetFlushEffect(this.target, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TargetFlushEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // A null monitor is allowed and makes the run do nothing. start is called on every launch,
        // with no check for an earlier start.
        if (this.target != null) {
            this.target.start();
        }

        return za.y_2.a;
    }

    public TargetFlushEffect(SubscriptionMonitor target, eb.e_2 completion) {
        super(2, completion);
        this.target = target;
    }

    public final SubscriptionMonitor target;

}
