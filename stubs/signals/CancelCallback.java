// Stands in for androidx.core.os.CancellationSignal.OnCancelListener under the short name app.callbacks.MultiCallback implements.
package signals;

public interface CancelCallback {
    void onCancel();
}
