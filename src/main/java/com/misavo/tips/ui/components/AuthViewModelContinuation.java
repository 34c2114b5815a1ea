/*
 * Keeps the state of a suspended MatchesDrawerKt.checkSubscription call; its fields carry values
 * across the suspension, and invokeSuspend resumes the call by passing this object back in.
 */
package com.misavo.tips.ui.components;

import android.content.Context;

import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthViewModelContinuation extends ContinuationImpl {
    public AuthViewModel authViewModel;
    public Context context;
    public nb.c_2 callback;
    public Object result;
    public int label;

    public AuthViewModelContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The other five arguments are null, so anything the resumed call needs must come from
        // this object's fields.
        return MatchesDrawerKt.checkSubscription(null, null, null, null, null, this);
    }
}
