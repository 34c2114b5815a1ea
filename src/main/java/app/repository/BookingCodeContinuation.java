/*
 * Holds the state of one suspended generateBookingCode call on BookingCodeRepository, keeping the
 * repository, a String, three untyped values, a BookingCodeEntity and a long in its fields across
 * each pause.
 */
package app.repository;

import com.misavo.tips.data.entities.BookingCodeEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookingCodeContinuation extends ContinuationImpl {
    public BookingCodeRepository L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public BookingCodeEntity L$5;
    public long J$0;
    public Object result;
    public int label;
    public final BookingCodeRepository this$0;

    public BookingCodeContinuation(BookingCodeRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so generateBookingCode reuses this object; since null is
        // passed in, the resumed call takes its inputs from the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateBookingCode((String)null, this);
    }
}
