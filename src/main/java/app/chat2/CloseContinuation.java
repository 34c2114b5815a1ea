/*
 * Captures the state of a suspended FirestoreSyncService.startSync call: an object, two strings,
 * two flags and a Mutex, next to result and label.
 */
package app.chat2;

import kotlinx.coroutines.sync.Mutex;

// Saved state of a suspended call to FirestoreSyncService.startSync.
public final class CloseContinuation extends gb.c_2 {
    public final FirestoreSyncService service;
    public Object result;
    public int label;
    public Object savedObject;
    public String savedString;
    public boolean savedFlag;
    public String savedOtherString;
    public boolean savedOtherFlag;
    public Mutex savedMutex;

    public CloseContinuation(FirestoreSyncService firestoreSyncService, eb.e_2 continuation) {
        super(continuation);
        this.service = firestoreSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes false for both flags and this object as the continuation, after marking
        // label with its sign bit.
        return this.service.startSync( false, false, this);
    }
}
