/*
 * Holds one suspended refreshCodes call on BookingCodeRepository, keeping the repository in L$0
 * across the pause.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshContinuation extends ContinuationImpl {
    public BookingCodeRepository L$0;
    public Object result;
    public int label;
    public final BookingCodeRepository this$0;

    public RefreshContinuation(BookingCodeRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so refreshCodes reuses this object and continues from its
        // saved label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCodes(this);
    }
}
