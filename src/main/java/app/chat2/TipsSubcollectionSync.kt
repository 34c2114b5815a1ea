/*
 * Writes a Firestore tips snapshot into the local matches table in chunks of 50 and reports
 * progress from 20 to 100; startupComplete is true only while it runs.
 */
package app.chat2

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.delay

private suspend fun FirestoreSyncService.processTipsSubcollection(
    snapshot: QuerySnapshot,
    collectionPath: String,
    isInitialSync: Boolean
) {
    try {
        startupComplete = true
        ready.value = false

        val docs = snapshot.documents

        if (docs.isEmpty()) {
            Log.w("FirestoreSyncService", "⚠️ Tips subcollection is empty for collection=${collectionPath}")
            return
        }

        val total = docs.size
        progress.value = 20
        var processed = 0
        var saved = 0

        // Documents with no data, or whose parse yields null, are dropped; each chunk's matches go
        // in as one batch insert.
        docs.chunked(50).forEachIndexed { index, chunk ->
            val matches = chunk.mapNotNull { doc ->
                val raw = doc.data ?: return@mapNotNull null
                // Fall back to the parent match document's id, then to the tip's own id
                val matchId = (raw["match"] as? String)?.takeIf { it.isNotBlank() }
                    ?: doc.reference.parent.parent?.id
                    ?: doc.id

                documentProcessor.parseMatch(matchId, raw)
            }

            processed += chunk.size

            if (matches.isNotEmpty()) {
                val entities = matches.map { matchMapper.toEntity(it, collectionPath) }
                matchesDao.insertMatches(entities)
                saved += entities.size
            }

            // Scales processed documents into the 20 to 90 band, e.g. 50 of 120 documents gives
            // 50*70/120 = 29, so progress 49.
            val pct = (processed * 70) / total
            progress.value = 20 + pct.coerceIn(0, 70)
        }

        // If no chunk yielded a match, returns without reaching 100.
        if (saved <= 0) {
            Log.w("FirestoreSyncService", "⚠️ No valid matches parsed from tips subcollection")
            return
        }

        var count = matchesDao.countMatchesByDate(collectionPath)
        if (count == 0) {
            // When the count reads zero it is re-read five times, 200 ms apart.
            repeat(5) {
                delay(200)
                count = matchesDao.countMatchesByDate(collectionPath)
            }
        }

        progress.value = 100
    } catch (e: Exception) {
        // A failure clears syncing, and progress stays where it stopped.
        Log.e("FirestoreSyncService", "Error syncing tips subcollection", e)
        syncing.value = false
    } finally {
        startupComplete = false
    }
}
