/*
 * Continuation state for FirebaseConfigVerifier.checkFirestoreService. invokeSuspend stores the
 * result, sets the sign bit of label and calls checkFirestoreService again with itself as the
 * continuation.
 */
package app.match.sync;

public final class FetchContinuation2 extends gb.c_2 {
    public int label;
    public FirebaseConfigVerifier L$0;
    public Object result;
    public final FirebaseConfigVerifier this$0;

    public FetchContinuation2(FirebaseConfigVerifier $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkFirestoreService(this);
    }
}
