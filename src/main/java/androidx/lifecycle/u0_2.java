/*
 * Lifecycle owner kept as one shared instance j with its own registry f; a() raises counter b and
 * acts only when that count reaches one.
 */
package androidx.lifecycle;

import android.os.Handler;

import app.util.compat.AppUtilsKt;

public final class u0_2 implements LifecycleOwner {
    public static final u0_2 j = new u0_2();
    public int a;
    public int b;
    public Handler e;

    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);
    public final androidx.activity.d_2 g = new androidx.activity.d_2(this, 17);

    public final void a() {
        // Only the step from zero to one acts. While c is still true, ON_RESUME is sent once and c
        // is cleared, so later first calls instead cancel callback g on handler e, which must
        // already be set.
        if (++this.b == 1) {
            if (this.c) {
                this.f.handleLifecycleEvent(q_2.ON_RESUME);
                this.c = false;
            } else {
                Handler handler = this.e;
                AppUtilsKt.checkNotNull(handler);
                handler.removeCallbacks(this.g);
            }
        }

    }

    public final t0_2 h = new t0_2(this);

    @Override
    public final Lifecycle getLifecycle() {
        return f;
    }
}
