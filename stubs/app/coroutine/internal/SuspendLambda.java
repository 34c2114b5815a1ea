// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda as the code also names it, app.coroutine.internal.SuspendLambda.
package app.coroutine.internal;

import app.util.compat.Continuation2;
import kotlin.coroutines.Continuation;

/**
 * A suspend lambda. Subclasses override create in its Continuation2 form (or the library's form
 * itself); the coroutine library calls the library's create, which hands on to the Continuation2 one.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, Continuation2.of(completion));
    }
}
