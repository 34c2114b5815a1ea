/*
 * Restarts maintenance monitoring through the injected SubscriptionMonitor: it clears the
 * maintenance flag, removes the current Firestore registration and asks the monitor to register a
 * fresh listener. The context is required by the constructor but not kept.
 */
package app.match.sync;

import android.content.Context;
import android.util.Log;

import com.google.firebase.firestore.ListenerRegistration;

import javax.inject.Inject;

public final class MaintenanceManager {
    public final SubscriptionMonitor subscriptionMonitor;
    public final String tag = "MaintenanceManager";

    @Inject
    public MaintenanceManager(
            SubscriptionMonitor subscriptionMonitor,
            Context context) {
        eb.h_2.Q(subscriptionMonitor, "subscriptionMonitor");
        eb.h_2.Q(context, "context");
        this.subscriptionMonitor = subscriptionMonitor;
    }

    /**
     * Resets the maintenance flag, drops the current listener and registers it again.
     */
    public final void stopMaintenanceMonitoring() {
        SubscriptionMonitor monitor = this.subscriptionMonitor;
        try {
            ((Boolean) monitor.mutableActive.getValue()).booleanValue();
            // The flag is reset first, so observers see false until the new listener reports a
            // snapshot.
            monitor.mutableActive.setValue(Boolean.FALSE);
            ListenerRegistration maintenanceListener = monitor.maintenanceListener;
            if (maintenanceListener != null) {
                maintenanceListener.remove();
            }
            // The field is cleared so it no longer points at the removed registration.
            monitor.maintenanceListener = null;
            // A new listener is registered right after the old one is removed.
            monitor.setupMaintenanceListener();
        }
        catch (Exception e) {
            String message = org.bouncycastle.jcajce.provider.digest.a.g("Error setting up maintenance monitoring: ", e.getMessage());

            Log.e(this.tag, message);
        }
    }
}
