/*
 * Holds a result launcher assigned after construction. launch forwards its input to that launcher
 * and throws IllegalStateException when called before the field is set.
 */
package app.callbacks;

import activityresult.ResultLauncher;

import collections.unsigned.y_2;

public final class LauncherHolder {
    public ResultLauncher launcher;

    public final void launch(Object input) {
        ResultLauncher launcher = this.launcher;
        y_2 result;
        if (launcher != null) {
            launcher.launch(input);
            result = y_2.a;
        } else {
            result = null;
        }

        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
