// Stands in for kotlin.coroutines.Continuation under the shrinker's short name eb.e_2.
package eb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The app's continuations (gb.c_2, gb.i_2) are e_2s; [of] adapts one that the library hands in. Not
 * generic: the shrunk code names it raw throughout.
 */
public interface e_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static e_2 of(Continuation<?> completion) {
        if (completion == null || completion instanceof e_2) return (e_2) completion;
        Continuation<Object> real = (Continuation<Object>) completion;
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
