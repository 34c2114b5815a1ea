// Stands in for lifecycle's Lifecycle.Event under the shrinker's short name androidx.lifecycle.q_2. The enum is final, so Java code can't name it by another name: the constants that shrunk code reads are the library's own, and an instance carries the event that z_2 hands on.
package androidx.lifecycle;

public final class q_2 {
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;

    /** The library's event. */
    public final Lifecycle.Event event;

    public q_2(Lifecycle.Event event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return event.toString();
    }
}
