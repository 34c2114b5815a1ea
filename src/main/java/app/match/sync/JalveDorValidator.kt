package app.match.sync

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Dates for the bet slip: the server's clock, the betting day and the slip's match documents, all
 * on the collection the CollectionDateFetcher resolved.
 */
class JalveDorValidator @Inject constructor(
    private val collectionDateFetcher: CollectionDateFetcher
) {
    private val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    /**
     * config/server_time.inplay as "HH:mm"; "00:00" when the field is absent or the read fails.
     */
    suspend fun fetchServerTime(): String = try {
        firestore.collection("config").document("server_time").get().await()
            .getString("inplay") ?: "00:00"
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("JalveDorValidator", "Error fetching server time: ${e.message}")
        "00:00"
    }

    /** The documents {collection}/{matchId}, keyed by matchId; read side by side. */
    suspend fun fetchMatchesBatch(collection: String, matchIds: List<String>): Map<String, DocumentSnapshot> =
        coroutineScope {
            matchIds.distinct().map { id ->
                async { id to firestore.collection(collection).document(id).get().await() }
            }.awaitAll().toMap()
        }

    /**
     * The betting day as dd.MM.yy: collection "29_12_2025" gives "29.12.25". Without a resolved
     * collection, today's date.
     */
    fun getDisplayDdMmYy(): String {
        val parts = collectionDateFetcher.collectionDate?.split("_")
        if (parts != null && parts.size == 3 && parts[2].length == 4) {
            return "${parts[0]}.${parts[1]}.${parts[2].takeLast(2)}"
        }
        return SimpleDateFormat("dd.MM.yy", Locale.US).format(Date())
    }
}
