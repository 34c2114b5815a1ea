// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrinker's short name gb.c_2.
package gb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The saved state of a suspended call; subclasses give invokeSuspend. */
public abstract class c_2 extends ContinuationImpl implements eb.e_2 {
    @SuppressWarnings("unchecked")
    public c_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
