/*
 * Holds one suspended emit call on an f_2 collector, which invokeSuspend re-enters with this
 * object once the awaited step completes.
 */
package app.repository;

import androidx.compose.foundation.interaction.f_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final f_2 collector;

    public FlowEmitContinuation(f_2 collector, Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Because the sign bit is set, emit resumes from this object's state and not from the null
        // value passed in.
        return this.collector.emit(null, this);
    }
}
