/*
 * Firestore snapshot listener with two uses, chosen by caseIndex. Index 0 serves
 * CollectionDateFetcher: it reads the updated field, and when a date is already known and the new
 * value does not match it, it raises loadingState and emits on events; when no date is known yet
 * it adopts the value. Any other index serves SubscriptionMonitor: it reads in_progress, sets the
 * maintenance flag, and when the value matches yes it opens MaintenanceActivity. Listener errors
 * are logged and leave all state as it was.
 */
package app.match.sync;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.misavo.tips.ui.screens.maintenance.MaintenanceActivity;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FirestoreListener implements EventListener {
    public final int caseIndex;
    public final Object owner;

    public FirestoreListener(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException firebaseFirestoreException) {
        switch (this.caseIndex) {
            case 0:
                CollectionDateFetcher collectionDateFetcher = (CollectionDateFetcher) this.owner;
                DocumentSnapshot snapshot = (DocumentSnapshot) value;

                eb.h_2.Q(collectionDateFetcher, "this$0");

                // On an error the event is logged and dropped; the stored date is not touched.
                if (firebaseFirestoreException != null) {
                    String str = collectionDateFetcher.logTag;
                    org.bouncycastle.jcajce.provider.digest.a.q("❌ zdate listener error: ", firebaseFirestoreException.getMessage(), str);
                    break;
                }
                // A missing snapshot or document is ignored.
                if (snapshot == null || !snapshot.exists()) {
                    break;
                }
                final String string2 = snapshot.getString("updated");
                if (string2 == null || wb.k_2.a1(string2)) {
                    break;
                }
                String str3 = collectionDateFetcher.collectionDate;
                // A known date that differs from the incoming one signals a new collection:
                // loading is raised and one event is emitted; the stored date is not replaced
                // here.
                if (str3 != null && !wb.k_2.a1(str3) && !eb.h_2.s(string2, str3)) {
                    collectionDateFetcher.loadingState.setValue(Boolean.TRUE);
                    collectionDateFetcher.events.tryEmit(kotlin.Unit.INSTANCE);
                    break;
                }
                // First date seen: it is kept in the field, published on dateState and saved under
                // stored_collection_date, so it survives restarts and later events compare against
                // it.
                if (str3 == null || wb.k_2.a1(str3)) {
                    collectionDateFetcher.collectionDate = string2;
                    collectionDateFetcher.dateState.setValue(string2);
                    collectionDateFetcher.prefs.edit().putString("stored_collection_date", string2).apply();
                    break;
                }
                // Otherwise the known date matches and nothing changes.
                break;
            default:
                SubscriptionMonitor subscriptionMonitor = (SubscriptionMonitor) this.owner;
                DocumentSnapshot snapshot2 = (DocumentSnapshot) value;

                eb.h_2.Q(subscriptionMonitor, "this$0");

                Context context = subscriptionMonitor.appContext;
                String str4 = subscriptionMonitor.logTag;
                // An error is only logged; the maintenance flag keeps its last value.
                if (firebaseFirestoreException != null) {
                    org.bouncycastle.jcajce.provider.digest.a.q("Error listening for maintenance status: ", firebaseFirestoreException.getMessage(), str4);
                    break;
                }

                MutableStateFlow maintenanceActive = subscriptionMonitor.mutableActive;
                // A missing document counts as no maintenance.
                if (snapshot2 == null || !snapshot2.exists()) {
                    maintenanceActive.setValue(Boolean.FALSE);
                    break;
                }
                String status = snapshot2.getString("in_progress");
                // A missing in_progress field defaults to no.
                String statusValue = status == null ? "no" : status;
                if (!wb.k_2.S0(statusValue, "yes", true)) {
                    maintenanceActive.setValue(Boolean.FALSE);
                    break;
                }
                // The flag is set before the activity launch, so it stays true even if the launch
                // fails.
                maintenanceActive.setValue(Boolean.TRUE);
                try {
                    int flags = MaintenanceActivity.INITIAL_STATE;
                    Intent intent = new Intent(context, MaintenanceActivity.class);
                    intent.addFlags(268468224);
                    context.startActivity(intent);
                }
                catch (CancellationException cause) {
                    Log.w(str4, "Subscription checker loop cancelled — re-throwing");
                    throw cause;
                }
                catch (Exception e) {
                    // Any other launch failure is only logged.
                    org.bouncycastle.jcajce.provider.digest.a.q("Error launching maintenance activity: ", e.getMessage(), str4);
                }
                break;
        }
    }
}
