package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state of one savePlacedJalvedor call between suspensions, including one String that
 * must survive the pause.
 */
public final class RemoteLookupContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final PlacedJalvedorRepositoryImpl this$0;

    public RemoteLookupContinuation(PlacedJalvedorRepositoryImpl repository, Continuation $completion) {
        super($completion);
        this.this$0 = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so savePlacedJalvedor reuses this object and its saved
        // String.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savePlacedJalvedor((String)null, null, this);
    }
}
