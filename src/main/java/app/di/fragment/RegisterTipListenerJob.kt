package app.di.fragment

import android.util.Log
import app.match.sync.FirestoreEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import java.util.concurrent.CancellationException

/**
 * Background job that:
 * — Resolves the current collection name from the collection manager,
 *   defaulting to `"matches"` on any failure
 * — Attaches a Firestore snapshot listener via [FirestoreEventListener] to the
 *   specific document identified by [matchId]
 * — Tracks the resulting `ListenerRegistration` in [FreeTipsViewModel.listenerRegistrations]
 */
internal suspend fun FreeTipsViewModel.registerTipListener(
    matchId: String,
    firestore: FirebaseFirestore,
) {
    // Any lookup failure falls back to "matches", so the listener still attaches, possibly to
    // another collection.
    val collectionName = try {
        collectionManager.awaitCollection()
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Log.w("FreeTipsViewModel", "Could not resolve current collection for direct RST listener on $matchId, using 'matches'", e)
        "matches"
    }

    // The listener keeps firing until its registration is removed, which is why the registration
    // is kept.
    val listenerRegistration = firestore
        .collection(collectionName)
        .document(matchId)
        .addSnapshotListener(FirestoreEventListener(matchId, this))

    // The lock is the list itself, so all other access to it must lock the same object.
    synchronized(listenerRegistrations) {
        listenerRegistrations.add(listenerRegistration)
    }
}
