/*
 * Holds one suspended updateBookingCode call on BookingCodeRepository, saving the repository and
 * two Strings across the pause.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FetchContinuation extends ContinuationImpl {
    public BookingCodeRepository L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final BookingCodeRepository this$0;

    public FetchContinuation(BookingCodeRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks a resume, so updateBookingCode reuses this object and the
        // two Strings saved in it rather than the nulls passed here.
        return this.this$0.updateBookingCode((String)null, (String)null, this);
    }
}
