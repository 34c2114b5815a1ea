// Stands in for a Runnable the shrinker merged under androidx.lifecycle.m1_2 (first, flag, second, kind): kind 1 is SwipeDismissBehavior's SettleRunnable(view, dismiss).
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissInternals;

public final class m1_2 implements Runnable {
    private final Runnable runnable;

    public m1_2(Object first, boolean flag, Object second, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.runnable = SwipeDismissInternals.settle((SwipeDismissBehavior<?>) first, (View) second, flag);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
