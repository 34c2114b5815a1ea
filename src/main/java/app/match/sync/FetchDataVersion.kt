/*
 * Reads the "version" number from the server-only document that FetchServerDate returns, turning a
 * 15-second timeout, a missing document or any exception into null.
 */
package app.match.sync

import android.util.Log
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Command object for FetchDataVersion.
 */
class FetchDataVersion(private val repository: CollectionDateFetcher) {

    /**
     * Executes the command.
     */
    suspend fun run(): Long? {
        return try {
            // Give up on the server read after 15 seconds
            val doc = withTimeoutOrNull(15_000L) {
                FetchServerDate(repository).run()
            }
            // withTimeoutOrNull returns null on timeout, so a slow server and an absent document
            // log the same warning.
            if (doc == null || !doc.exists()) {
                Log.w(repository.logTag, "⚠️ fetchDataVersion: document null or missing")
                null
            } else {
                doc.getLong("version")
            }
        } catch (e: Exception) {
            UiUtils.logError("❌ fetchDataVersion error: ", e.message, repository.logTag, e)
            null
        }
    }
}
