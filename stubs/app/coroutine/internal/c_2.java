// The shrunk class gb.c_2 (ContinuationImpl) as the code also names it, under app.coroutine.internal.c_2.
package app.coroutine.internal;

public abstract class c_2 extends gb.c_2 {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
