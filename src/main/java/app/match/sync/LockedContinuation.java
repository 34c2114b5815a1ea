/*
 * Continuation state for CollectionFetchCoordinator.fetchCollection, with slots for the
 * coordinator, two objects and a Mutex. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters fetchCollection with two nulls and itself.
 */
package app.match.sync;

import kotlinx.coroutines.sync.Mutex;

public final class LockedContinuation extends gb.c_2 {
    public int label;
    public CollectionFetchCoordinator L$0;
    public Object L$1;
    public Object L$2;
    public Mutex L$3;
    public Object result;
    public final CollectionFetchCoordinator this$0;

    public LockedContinuation(CollectionFetchCoordinator $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCollection(null, null, this);
    }
}
