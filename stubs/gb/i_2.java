// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrinker's short name gb.i_2.
package gb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda. Subclasses override create in its short-named form; the coroutine library calls
 * the real create, which hands on to it with the completion adapted to eb.e_2.
 */
public abstract class i_2 extends SuspendLambda implements eb.e_2 {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public eb.e_2 create(Object value, eb.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public eb.e_2 create(eb.e_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    // Raw parameter types, so that a call with an eb.e_2 picks the short-named form above.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create(value, eb.e_2.of(completion));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Continuation completion) {
        return create(eb.e_2.of(completion));
    }
}
