/*
 * Holds one suspended getCollectionName call on MatchesRepository; only the awaited outcome and
 * the label survive the pause.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessCodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MatchesRepository this$0;

    public ProcessCodesContinuation(MatchesRepository repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit lets getCollectionName recognise this call as a resume and reuse
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCollectionName(this);
    }
}
