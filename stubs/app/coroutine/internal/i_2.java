// The shrunk class gb.i_2 (SuspendLambda) as the code also names it, under app.coroutine.internal.i_2.
package app.coroutine.internal;

public abstract class i_2 extends gb.i_2 {
    public i_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
