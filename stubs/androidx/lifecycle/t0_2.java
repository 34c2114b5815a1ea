// Stands in for ProcessLifecycleOwner's initializationListener (a ReportFragment.ActivityInitializationListener) under the shrinker's short name androidx.lifecycle.t0_2, on its copy u0_2: onStart is activityStarted, onResume is u0_2.a (activityResumed).
package androidx.lifecycle;

public final class t0_2 implements ReportFragment.ActivityInitializationListener {
    public final u0_2 owner;

    public t0_2(u0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        // activityStarted: the first started activity after a stop restarts the process.
        if (++owner.a == 1 && owner.d) {
            owner.f.handleLifecycleEvent(Lifecycle.Event.ON_START);
            owner.d = false;
        }
    }

    @Override
    public void onResume() {
        owner.a();
    }
}
