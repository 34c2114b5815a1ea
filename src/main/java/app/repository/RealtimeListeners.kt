package app.repository

import com.google.firebase.firestore.ListenerRegistration
import java.util.concurrent.atomic.AtomicReference

/**
 * The Firestore listeners that keep the matches live; an empty reference means that listener is
 * not attached, and the application then starts the sync.
 */
class RealtimeListeners(
    val matchesListener: AtomicReference<ListenerRegistration?>,
    val liveMatchesListener: AtomicReference<ListenerRegistration?>
)
