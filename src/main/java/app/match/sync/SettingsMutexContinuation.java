/*
 * Coroutine frame for RemoteConfigManager.fetchAndActivateWithRetry, with public slots for the
 * manager and a Mutex; on resume it keeps the delivered result, flags itself and re-enters that
 * method with itself.
 */
package app.match.sync;

import kotlinx.coroutines.sync.Mutex;

public final class SettingsMutexContinuation extends gb.c_2 {
    public SettingsMutexContinuation(RemoteConfigManager repository, eb.e_2 continuation) {
        super(continuation);
        this.outer = repository;
    }

    public RemoteConfigManager owner;
    public Mutex mutex;

    public Object result;
    public int resumeState;

    public final RemoteConfigManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.fetchAndActivateWithRetry(this);
    }
}
