/*
 * Receives query snapshots for one listener session registered by
 * FirestoreSyncService.attachListener and passes each accepted one to service.processSnapshot on
 * the service scope. A snapshot is accepted only while the service's sessionKey still equals the
 * key this listener was built with, which is why attachListener sets that key before registering.
 * Cache snapshots go straight through, while server snapshots first take the syncInProgress flag
 * so that one is written at a time. While the fast path is active and fastPathUntil lies ahead,
 * snapshots are dropped because Room already holds the data.
 */
package app.chat2

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.launch

/**
 * Snapshot listener attached by [FirestoreSyncService].
 * Mode 0 handles the tips collection-group query, any other mode the direct collection query.
 */
class SyncSnapshotListener(private val service: FirestoreSyncService, private val sessionKey: String, private val collection: String, val mode: Int) :
    EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        when (mode) {
            0 -> { // Tips query listener
                if (error != null) {
                    android.util.Log.e("FirestoreSyncService", "Tips query listener error", error)
                    // Errors only turn isSyncing off. The registration, session key and ready
                    // flags stay as they are, so a later startSync with the same key returns early
                    // unless it asks to reattach.
                    service._isSyncing.value = false
                    // A RESOURCE_EXHAUSTED code also raises quotaExceededFlow, and this class
                    // never lowers it again.
                    if (error.code == FirebaseFirestoreException.Code.RESOURCE_EXHAUSTED) service.quotaExceededFlow.value = true
                } else if (value != null) {
                    val activeKey = service.sessionKey.get()
                    // Reject snapshots delivered to a listener of an earlier session
                    if (activeKey != sessionKey) {
                        android.util.Log.w("FirestoreSyncService",
                            "⚠️ Ignoring tips query snapshot for old session $sessionKey (current: $activeKey)")
                    } else if (!service.fastPathActive) {
                        // Cache snapshots skip the syncInProgress guard. processSnapshot does not
                        // set syncComplete for them, so that signal waits for a server snapshot.
                        if (value.metadata.isFromCache) {
                            // The premium flag comes from the suffix that computeSessionKey
                            // builds; for example, "tips_notPremium" gives false. Mode 0 is
                            // attached only when isPremium is false, so this is false whenever the
                            // key came from attachListener.
                            val currentIsPremium = sessionKey.endsWith("_isPremium", ignoreCase = false)
                            service.scope.launch {
                                service.processSnapshot(value, collection, currentIsPremium)
                            }
                        } else {
                            android.util.Log.d("FirestoreSyncService",
                                "Tips query server snapshot (size=${value.size()})")
                            // Only one server snapshot is processed at a time
                            if (!service.syncInProgress.compareAndSet(false, true)) {
                                android.util.Log.w("FirestoreSyncService",
                                    "⏭️ Duplicate tips query snapshot dropped — sync already in progress (session=$sessionKey)")
                            } else {
                                val currentIsPremiumSvr = sessionKey.endsWith("_isPremium", ignoreCase = false)
                                service.scope.launch {
                                    try {
                                        service.processSnapshot(value, collection, currentIsPremiumSvr)
                                    } finally {
                                        // The flag is released in finally, so a failing write
                                        // still lets the next server snapshot through. resetState
                                        // also clears the flag.
                                        service.syncInProgress.set(false)
                                    }
                                }
                            }
                        }
                    } else if (System.currentTimeMillis() >= service.fastPathUntil) {
                        // Fast path expired, process the snapshot in the background
                        val currentIsPremiumFp = sessionKey.endsWith("_isPremium", ignoreCase = false)
                        // After expiry this mode takes every snapshot, cache or server, without
                        // the syncInProgress guard. Because fastPathActive stays true, later
                        // snapshots keep arriving through this branch.
                        service.scope.launch {
                            service.processSnapshot(value, collection, currentIsPremiumFp)
                        }
                    }
                }
            }

            else -> {
                if (error != null) {
                    android.util.Log.e("FirestoreSyncService", "Firestore listener error", error)
                    service._isSyncing.value = false
                    if (error.code == FirebaseFirestoreException.Code.RESOURCE_EXHAUSTED) service.quotaExceededFlow.value = true
                } else if (value != null) {
                    val activeKey = service.sessionKey.get()
                    if (activeKey != sessionKey) {
                        android.util.Log.w("FirestoreSyncService",
                            "⚠️ Ignoring snapshot for old session $sessionKey (current: $activeKey)")
                    } else if (!service.fastPathActive) {
                        if (value.metadata.isFromCache) {
                            val currentIsPremium = sessionKey.endsWith("_isPremium", ignoreCase = false)
                            // Unlike mode 0, the cache path reads the service's collectionPath,
                            // which resetState sets to null. When it is null, the cache snapshot
                            // is dropped.
                            val collectionPath = service.collectionPath.get()
                            if (collectionPath != null) {
                                service.scope.launch {
                                    service.processSnapshot(value, collectionPath, currentIsPremium)
                                }
                            }
                        } else {
                            android.util.Log.d("FirestoreSyncService", "🔍 Server snapshot - processing ${value.documents.size} docs, fromCache: ${value.metadata.isFromCache}, hasPendingWrites: ${value.metadata.hasPendingWrites()}")
                            val currentIsPremium = sessionKey.endsWith("_isPremium", ignoreCase = false)
                            // Only one server snapshot is processed at a time
                            if (!service.syncInProgress.compareAndSet(false, true)) {
                                android.util.Log.w("FirestoreSyncService",
                                    "⏭️ Duplicate initial snapshot dropped — sync already in progress (session=$sessionKey)")
                            } else {
                                service.scope.launch {
                                    try {
                                        service.processSnapshot(value, collection, currentIsPremium)
                                    } finally {
                                        service.syncInProgress.set(false)
                                    }
                                }
                            }
                        }
                    } else if (System.currentTimeMillis() < service.fastPathUntil) {
                        // Fast path still active, delta updates are skipped
                        android.util.Log.d("FirestoreSyncService", "⚡ Fast startup active, skipping delta update (changes=${value.documentChanges.size})")
                    } else if (value.documentChanges.isNotEmpty()) {
                        android.util.Log.d("FirestoreSyncService", "🔍 Delta update, total=${value.documentChanges.size}")
                        service.scope.launch {
                            // A delta that arrives after the fast path ends is processed only when
                            // it has document changes. The premium flag is read from the service
                            // rather than from the key suffix, and the whole snapshot is still
                            // passed on.
                            service.processSnapshot(value, collection, service.isPremium.get())
                        }
                    }
                }
            }
        }
    }
}
