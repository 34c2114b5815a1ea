/*
 * Starts fetching the signed-in Firebase user's ID token and returns without waiting for it. The
 * outcome reaches the success and failure listeners attached to the returned Task, not this body.
 * create ignores its first argument and builds a fresh instance with arity 2.
 */
package com.misavo.tips.presentation.splash;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.misavo.tips.presentation.debug.DebugScreenLambda;

import kotlinx.coroutines.CoroutineScope;

import tasks.TaskListenerLambda;

public final class FetchIdTokenCoroutine extends gb.i_2 implements nb.e_2 {
    public FetchIdTokenCoroutine(int arity, eb.e_2 completion2) {
        super(arity, completion2);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation2) {
        return new FetchIdTokenCoroutine(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchIdTokenCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        za.y_2 unit = za.y_2.a;
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        try {
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {
                // Passing false lets Firebase return the cached token unless it has expired,
                // instead of forcing a refresh.
                Task idToken = currentUser.getIdToken(false);
                DebugScreenLambda debugScreenLambda = new DebugScreenLambda(currentUser, 2);
                idToken.addOnSuccessListener(new TaskListenerLambda(9, debugScreenLambda))
                        .addOnFailureListener(new androidx.compose.animation.core.d0_2(19));
            }
        } catch (Exception unused) {
        }
        // When no user is signed in, nothing is requested. Exceptions thrown while reading the
        // user or attaching listeners are swallowed above, so this value is returned in every
        // case.
        return unit;
    }
}
