/*
 * Captures the state of a suspended FirestoreSyncService.attachListener call: a service reference,
 * two strings and two flags, next to result and label.
 */
package app.chat2;

// Saved state of a suspended call to FirestoreSyncService.attachListener.
public final class ConfigContinuation extends gb.c_2 {
    public final FirestoreSyncService service;
    public Object result;
    public int label;
    public FirestoreSyncService savedService;
    public String savedString;
    public boolean savedFlag;
    public String savedOtherString;
    public boolean savedOtherFlag;

    public ConfigContinuation(FirestoreSyncService firestoreSyncService, eb.e_2 continuation) {
        super(continuation);
        this.service = firestoreSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with null strings, false flags and this object, once label
        // carries its sign bit.
        return this.service.attachListener(null, null, false, false, this);
    }
}
