/*
 * Holds one suspended checkBookingCodeLimit call on FirestoreUserRepository, keeping a String, a
 * Firestore DocumentReference and an int across the pause.
 */
package app.repository;

import com.google.firebase.firestore.DocumentReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirestoreDocumentContinuation extends ContinuationImpl {
    public String L$0;
    public DocumentReference L$1;
    public int I$0;
    public Object result;
    public int label;
    public final FirestoreUserRepository this$0;

    public FirestoreDocumentContinuation(FirestoreUserRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit set, checkBookingCodeLimit resumes on this object and draws its inputs
        // from the saved fields, not from the two nulls.
        return this.this$0.checkBookingCodeLimit((String)null, (String)null, this);
    }
}
