// Stands in for androidx.activity.result.ActivityResultCallback under the short name app.callbacks.MultiCallback implements.
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
