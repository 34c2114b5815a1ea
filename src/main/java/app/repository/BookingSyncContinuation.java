/*
 * Holds one suspended getCachedCollectionName call on MatchesRepository, carrying the repository
 * and a long across the pause.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookingSyncContinuation extends ContinuationImpl {
    public MatchesRepository L$0;
    public long J$0;
    public Object result;
    public int label;
    public final MatchesRepository this$0;

    public BookingSyncContinuation(MatchesRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so getCachedCollectionName reuses this object and its saved
        // long instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCachedCollectionName(this);
    }
}
