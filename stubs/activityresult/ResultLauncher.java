// Stands in for androidx.activity.result.ActivityResultLauncher under the short name the app's holders keep; hands each call on to the real one.
package activityresult;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultLauncher {
    public final ActivityResultLauncher<Object> real;

    public ResultLauncher(ActivityResultLauncher<Object> real) {
        this.real = real;
    }

    /** launch(input) */
    public void launch(Object input) {
        real.launch(input);
    }

    /** unregister() */
    public void unregister() {
        real.unregister();
    }
}
