/*
 * Reads the inplay string field of the config/server_time document. A missing document or field,
 * or any failure other than cancellation, yields "00:00".
 */
package app.alleto

import android.util.Log
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

suspend fun fetchServerTime(viewModel: JalveDorViewModel): String {
    return try {
        val snapshot = viewModel.firestore.collection("config").document("server_time").get().await()
        snapshot.getString("inplay") ?: "00:00"
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being turned into the fallback
        // time.
        throw e
    } catch (e: Exception) {
        Log.e("JalveDorViewModel", "Error fetching server time: ${e.message}")
        "00:00"
    }
}
