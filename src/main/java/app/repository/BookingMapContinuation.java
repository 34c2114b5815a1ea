/*
 * Holds one suspended fetchUserTitles call on BookingCodeRepository, keeping the repository, a Map
 * and an Iterator across each pause, so a walk over the map can pick up at the saved iterator
 * after a resume.
 */
package app.repository;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookingMapContinuation extends ContinuationImpl {
    public BookingCodeRepository L$0;
    public Map L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final BookingCodeRepository this$0;

    public BookingMapContinuation(BookingCodeRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so the saved iterator is reused.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserTitles(null, this);
    }
}
