/*
 * Private suspend extension that hands a query snapshot straight to processSnapshot unchanged.
 */
package app.chat2

import com.google.firebase.firestore.QuerySnapshot

private suspend fun FirestoreSyncService.cacheDocuments(
    snapshot: QuerySnapshot,
    collectionName: String,
    isPremium: Boolean
) { processSnapshot(snapshot, collectionName, isPremium) }
