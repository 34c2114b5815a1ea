// Stands in for a Runnable the shrinker merged under androidx.activity.d_2 (target, kind): kind 17 is ProcessLifecycleOwner's delayed pause runnable (dispatchPauseIfNeeded, then dispatchStopIfNeeded), run on its copy androidx.lifecycle.u0_2.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u0_2;

public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        if (kind != 17) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        u0_2 owner = (u0_2) target;
        // No activity resumed since the pause was scheduled: the process pauses.
        if (owner.b == 0) {
            owner.c = true;
            owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        // No activity started either: the process stops.
        if (owner.a == 0 && owner.c) {
            owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.d = true;
        }
    }
}
