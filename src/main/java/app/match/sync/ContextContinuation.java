/*
 * Resumption state for DebugUtils.showTestUpdateSetup: it stores the latest result and calls that
 * method again with itself, passing null and 0.
 */
package app.match.sync;

import android.content.Context;

public final class ContextContinuation extends gb.c_2 {
    public Context context;

    public int index;

    public Object result;

    public final DebugUtils owner;

    public int resumeLabel;

    public ContextContinuation(DebugUtils dataPurge, eb.e_2 continuation) {
        super(continuation);
        this.owner = dataPurge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of resumeLabel
        // keep their value.
        this.resumeLabel = this.resumeLabel | Integer.MIN_VALUE;
        return owner.showTestUpdateSetup(null, 0, this);
    }
}
