/*
 * Coroutine frame for RemoteConfigManager.checkForUpdates; on resume it keeps the delivered
 * result, sets the resume flag and calls checkForUpdates again with itself as continuation.
 */
package app.match.sync;

public final class SettingsLoadContinuation extends gb.c_2 {
    public SettingsLoadContinuation(RemoteConfigManager configRepo, eb.e_2 continuation) {
        super(continuation);
        this.outer = configRepo;
    }

    public RemoteConfigManager owner;

    public Object result;

    public int resumeState;

    public final RemoteConfigManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the resume marker.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.checkForUpdates(this);
    }
}
