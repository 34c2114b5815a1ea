/*
 * Firestore listeners for CollectionChecker that together keep its changed flag. Index 0 takes the
 * updated field into serverDate; any other index takes current_collection into currentCollection.
 * After either write, changed is set from comparing the two values, but only once both are
 * non-null, so whichever arrives first waits for the other. Errors are logged, and missing
 * documents or fields are ignored, leaving all state unchanged.
 */
package app.match.sync;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class ServerDateListener implements EventListener {
    public final int caseIndex;
    public final CollectionChecker owner;

    public ServerDateListener(CollectionChecker collectionChecker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = collectionChecker;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        switch (this.caseIndex) {
            case 0: {
                CollectionChecker collectionChecker = this.owner;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;

                eb.h_2.Q(collectionChecker, "this$0");

                // An error is logged and neither serverDate nor changed is touched.
                if (firebaseFirestoreException != null) {
                    Log.e(collectionChecker.tag, "❌ Error listening to zdate/zdate", firebaseFirestoreException);
                    return;
                } else {
                    if (documentSnapshot == null || !documentSnapshot.exists()) {
                        return;
                    } else {
                        String string = documentSnapshot.getString("updated");
                        // A document without updated leaves serverDate at its previous value.
                        if (string == null) {
                            return;
                        } else {
                            collectionChecker.serverDate = string;
                            // serverDate was just set non-null, so only a missing
                            // currentCollection can stop the update here.
                            String str = collectionChecker.serverDate;
                            if (str != null) {
                                String str2 = collectionChecker.currentCollection;
                                if (str2 != null) {
                                    // changed is the negation of the comparison, so it turns true
                                    // when the two values do not match.
                                    boolean z = !eb.h_2.s(str, str2);
                                    collectionChecker.changed.setValue(z);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
            }
            default: {
                CollectionChecker collectionChecker2 = this.owner;
                DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) obj;

                eb.h_2.Q(collectionChecker2, "this$0");

                if (firebaseFirestoreException != null) {
                    Log.e(collectionChecker2.tag, "❌ Error listening to config/server_time", firebaseFirestoreException);
                    return;
                } else {
                    if (documentSnapshot2 == null || !documentSnapshot2.exists()) {
                        return;
                    } else {
                        String string2 = documentSnapshot2.getString("current_collection");
                        // A missing current_collection leaves currentCollection as it was.
                        if (string2 == null) {
                            return;
                        } else {
                            collectionChecker2.currentCollection = string2;
                            // serverDate may still be null if the other listener has not delivered
                            // yet; changed then stays untouched.
                            String str3 = collectionChecker2.serverDate;
                            if (str3 != null) {
                                String str4 = collectionChecker2.currentCollection;
                                if (str4 != null) {
                                    boolean z2 = !eb.h_2.s(str3, str4);
                                    collectionChecker2.changed.setValue(z2);
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
    }
}
