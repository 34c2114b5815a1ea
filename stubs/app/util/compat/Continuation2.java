// Stands in for kotlin.coroutines.Continuation as the code also names it, app.util.compat.Continuation2.
package app.util.compat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The app's continuations under this name are Continuation2s; [of] adapts one that the library
 * hands in (a direct invoke with the library's completion must pass it through [of], not a cast).
 */
public interface Continuation2 extends eb.e_2 {
    @SuppressWarnings("unchecked")
    static Continuation2 of(Continuation<?> completion) {
        if (completion == null || completion instanceof Continuation2) return (Continuation2) completion;
        Continuation<Object> real = (Continuation<Object>) completion;
        return new Continuation2() {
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
