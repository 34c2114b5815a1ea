// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl as the code also names it, app.coroutine.internal.ContinuationImpl.
package app.coroutine.internal;

import app.util.compat.Continuation2;
import kotlin.coroutines.Continuation;

/** The saved state of a suspended call; subclasses give invokeSuspend. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation2 {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
