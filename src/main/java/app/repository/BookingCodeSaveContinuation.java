/*
 * Holds one suspended uploadBookingCode call on BookingCodeRepository, saving an untyped value and
 * the BookingCode across the pause; the awaited outcome is stored in data rather than in a field
 * named result.
 */
package app.repository;

import com.misavo.tips.domain.model.BookingCode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookingCodeSaveContinuation extends ContinuationImpl {
    public Object L$0;
    public BookingCode L$1;
    public Object data;
    public int label;
    public final BookingCodeRepository this$0;

    public BookingCodeSaveContinuation(BookingCodeRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.data = $result;
        // The sign bit marks a resume, so uploadBookingCode reuses this object and its saved
        // BookingCode instead of the null and 0L passed below.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadBookingCode((BookingCode)null, (String)null, 0L, this);
    }
}
