/*
 * Captures the state of a suspended FirestoreSyncService.resetSync call: a service reference, a
 * string, a flag and a Mutex, next to result and label.
 */
package app.chat2;

import kotlinx.coroutines.sync.Mutex;

// Saved state of a suspended call to FirestoreSyncService.resetSync.
public final class LockContinuation extends gb.c_2 {
    public final FirestoreSyncService service;
    public Object result;
    public int label;
    public FirestoreSyncService savedService;
    public String savedString;
    public boolean savedFlag;
    public Mutex savedMutex;

    public LockContinuation(FirestoreSyncService firestoreSyncService, eb.e_2 continuation) {
        super(continuation);
        this.service = firestoreSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null and false for the regular parameters and this object last.
        return this.service.resetSync(null, false, this);
    }
}
