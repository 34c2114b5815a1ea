/*
 * Continuation for FirestoreBookingCodeChecker.checkBookingCodes. On resume, invokeSuspend stores
 * the incoming result and sets the sign bit of label while keeping its low bits. It then calls
 * that method again with null and 0 arguments and itself as the continuation.
 */
package app.booking.check;

import app.coroutine.internal.ContinuationImpl;
import app.util.compat.Continuation2;

import java.util.Set;

public final class SuspendCall extends ContinuationImpl {
    public FirestoreBookingCodeChecker L$0;
    public Set L$1;
    public Set L$2;
    public long L$3;
    public int label;
    public Object result;
    public final FirestoreBookingCodeChecker this$0;

    public SuspendCall(FirestoreBookingCodeChecker firestoreBookingCodeChecker, Continuation2 continuation) {
        super(continuation);
        this.this$0 = firestoreBookingCodeChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkBookingCodes(null, 0L, null, this);
    }
}
