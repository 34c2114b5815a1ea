// Stands in for the datatransport SynchronizationGuard.CriticalSection (execute) under the short name app.callbacks.MultiCallback implements.
package v6;

public interface Executable {
    Object execute();
}
