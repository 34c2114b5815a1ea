/*
 * Parses Firestore documents into Match objects in batches of 20. Each batch runs its parses
 * concurrently on Dispatchers.Default and is fully awaited before the next begins.
 */
package app.chat2

import app.match.parse.MatchDocumentParser
import app.chat2.FirestoreSyncService
import com.google.firebase.firestore.DocumentSnapshot
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ProcessDocumentBatches(private val documents: List<DocumentSnapshot>, private val repository: FirestoreSyncService) {
    suspend fun process(scope: CoroutineScope): List<Match> {
        val matches = mutableListOf<Match>()
        // With 45 documents the batches are 20, 20 and 5, so at most 20 parses run at once;
        // results keep input order, minus failures.
        documents.chunked(20).forEach { chunk ->
            val deferreds = chunk.map { doc ->
                scope.async {
                    try {
                        withContext(Dispatchers.Default) {
                            MatchDocumentParser(doc, repository.useCollectionGroup, repository.documentProcessor).parseMatch()
                        }
                    } catch (e: Exception) {
                        UiUtils.logError("Error processing ADDED document ", doc.id, "FirestoreSyncService", e)
                        null
                    }
                }
            }
            matches.addAll(deferreds.awaitAll().filterNotNull())
        }
        return matches
    }
}
