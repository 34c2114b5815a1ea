/*
 * Resumption state for DebugUtils.refreshRemoteConfig: it stores the last result and has room for
 * a FirebaseRemoteConfig reference. It sets the sign bit of label while keeping its lower bits,
 * then calls refreshRemoteConfig again with itself.
 */
package app.match.sync;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation extends gb.c_2 {
    public Object result;

    public final DebugUtils owner;

    public FirebaseRemoteConfig remoteConfig;

    public int label;

    public RemoteConfigContinuation(DebugUtils dataPurge, eb.e_2 continuation) {
        super(continuation);
        this.owner = dataPurge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.refreshRemoteConfig(this);
    }
}
