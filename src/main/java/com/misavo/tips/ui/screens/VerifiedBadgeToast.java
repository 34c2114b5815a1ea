/*
 * Shows a long toast explaining the verified badge, using the captured Context, and finishes in
 * one step without suspending. create makes a new instance with the same Context for each
 * continuation. invoke runs it with Unit and returns Unit.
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

public final class VerifiedBadgeToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public VerifiedBadgeToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifiedBadgeToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before the toast is built.
        VerifiedBadgeToast verifiedBadgeToast = (VerifiedBadgeToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        verifiedBadgeToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as obj is rethrown here, so no toast appears.
        ResultKt.throwOnFailure(obj);
        // Duration 1 is Toast.LENGTH_LONG. Toast.makeText needs a thread with a Looper, so the
        // scope that launches this body must run it on one.
        Toast.makeText(this.context, "Verified Users have a Verified Badge", 1).show();
        return Unit.INSTANCE;
    }
}
