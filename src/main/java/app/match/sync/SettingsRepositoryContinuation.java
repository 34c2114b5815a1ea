/*
 * Coroutine frame for RemoteConfigManager.fetchFirestoreUpdate; on resume it records the delivered
 * result, sets the resume flag and calls fetchFirestoreUpdate again with itself as continuation.
 */
package app.match.sync;

public final class SettingsRepositoryContinuation extends gb.c_2 {
    public SettingsRepositoryContinuation(RemoteConfigManager repository, eb.e_2 continuation) {
        super(continuation);
        this.outer = repository;
    }

    public RemoteConfigManager owner;

    public Object result;

    public int resumeState;

    public final RemoteConfigManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.fetchFirestoreUpdate(this);
    }
}
