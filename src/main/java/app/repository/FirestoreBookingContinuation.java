/*
 * Holds one suspended incrementBookingCodeCount call on FirestoreUserRepository, saving a String
 * and a Firestore DocumentReference across the pause.
 */
package app.repository;

import com.google.firebase.firestore.DocumentReference;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirestoreBookingContinuation extends ContinuationImpl {
    public String L$0;
    public DocumentReference L$1;
    public Object result;
    public int label;
    public final FirestoreUserRepository this$0;

    public FirestoreBookingContinuation(FirestoreUserRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit tells incrementBookingCodeCount to resume with this object instead
        // of building a new one.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.incrementBookingCodeCount((String)null, null, this);
        // The suspension marker must pass through unwrapped so that the caller suspends as well;
        // any finished outcome is boxed in a kotlin Result before it is returned.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new Result(outcome);
    }
}
