/*
 * Continuation state for FirebaseConfigVerifier.verifyConfiguration, with an int slot and a
 * verifier slot. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * verifyConfiguration with null and itself.
 */
package app.match.sync;

public final class SaveContinuation extends gb.c_2 {
    public int label;
    public int I$0;
    public FirebaseConfigVerifier L$0;
    public Object result;
    public final FirebaseConfigVerifier this$0;

    public SaveContinuation(FirebaseConfigVerifier $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyConfiguration(null, this);
    }
}
