/*
 * Fetches, in one Firestore whereIn query, the documents of the sport's collection whose IDs are
 * in the batch, and keys them by document ID. IDs that have no document are simply absent from the
 * returned map.
 */
package app.alleto

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

suspend fun fetchMatchesBatch(
    viewModel: JalveDorViewModel,
    sport: String,
    batch: List<String>
): Map<String, DocumentSnapshot> {
    return try {
        viewModel.firestore
            .collection(sport)
            .whereIn(FieldPath.documentId(), batch)
            .get()
            .await()
            .documents
            .associateBy { it.id }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops. Any other failure is logged and returns
        // an empty map, which looks the same as a batch that matched nothing.
        throw e
    } catch (e: Exception) {
        Log.e("JalveDorViewModel", "Error batch fetching match documents: ${e.message}")
        emptyMap()
    }
}
