/*
 * Coroutine body that writes into ChatViewModel.isSignedIn whether FirebaseAuth has a current
 * user. It runs straight through without suspending.
 */
package com.misavo.tips.ui.chat;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores in the view model whether a Firebase user is currently signed in.
 */
public final class AuthStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel this$0;

    public AuthStateCheck(ChatViewModel viewModel, Continuation continuation0) {
        super(2, continuation0);
        this$0 = viewModel;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation create(@org.jetbrains.annotations.Nullable Object object0, @org.jetbrains.annotations.NotNull Continuation continuation0) {
        return new AuthStateCheck(this$0, continuation0);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object invoke(Object object0, Object object1) {
        // Each call builds a fresh copy bound to the given continuation and runs it once to
        // completion. The value from invokeSuspend is dropped and Unit is returned.
        AuthStateCheck check = (AuthStateCheck) create((CoroutineScope) object0, (Continuation) object1);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object object0) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so a failed resume never reaches the
        // state update.
        ResultKt.throwOnFailure(object0);
        ChatViewModel viewModel = this.this$0;
        // True only when getCurrentUser is non-null; for example, after sign-out it is null and
        // isSignedIn becomes false.
        Boolean signedIn = FirebaseAuth.getInstance().getCurrentUser() != null;
        viewModel.isSignedIn.setValue(signedIn);
        return Unit.INSTANCE;
    }
}
