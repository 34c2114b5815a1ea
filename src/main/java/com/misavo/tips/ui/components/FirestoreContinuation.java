/*
 * Keeps the state of a suspended MatchesDrawerKt.fetchSubscriptionStatus call; matchId, firestore,
 * lastUpdated and index carry values across the suspension, and invokeSuspend resumes the call
 * with this object.
 */
package com.misavo.tips.ui.components;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirestoreContinuation extends ContinuationImpl {
    public String matchId;
    public FirebaseFirestore firestore;
    public long lastUpdated;
    public int index;
    public Object result;
    public int state;

    public FirestoreContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        // Both other arguments are null, so the resumed call must read its inputs from these
        // fields.
        return MatchesDrawerKt.fetchSubscriptionStatus(null, null, this);
    }
}
