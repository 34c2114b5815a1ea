/*
 * Resumption state for CollectionDateFetcher.rewarmConnection: it stores the last result, sets the
 * sign bit of label without touching its lower bits, and calls rewarmConnection again with itself.
 */
package app.match.sync;

public final class LoadContinuation extends gb.c_2 {
    public Object result;

    public final CollectionDateFetcher owner;

    public CollectionDateFetcher savedFetcher;

    public int label;

    public LoadContinuation(CollectionDateFetcher collectionDateFetcher, eb.e_2 continuation) {
        super(continuation);
        this.owner = collectionDateFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.rewarmConnection(this);
    }
}
