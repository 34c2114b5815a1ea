/*
 * Loads one page of matches, first with a paged query and then with an alternative query, and maps
 * the raw rows into Match objects. Each outcome reports (loaded, total, message) to the optional
 * callback. Any failure gives an empty list, but coroutine cancellation is always rethrown.
 */
package app.repository

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class ChunkFetcher(
    private val repository: MatchesRepository,
    private val offset: Int,
    private val progressCallback: ((Int, Int, String) -> Unit)?,
    private val limit: Int
) {
    suspend fun fetch(): List<Match> = try {
        val name = repository.getCachedCollectionName()
        val flag = repository.refreshAuthorization()
        val count = repository.getCollectionNameOnIo()

        // A paged query first; the alternative query runs only if the paged one throws
        val raw = try {
            // A timeout gives null and so an empty list, without trying the fallback. Only a
            // thrown exception reaches the alternative query, which gets no offset.
            withTimeoutOrNull(5000L) { ViewModelComponentBuilder2(repository, name, limit, offset, flag).fetch() }
                ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error in paged query, falling back", e)
            try {
                withTimeoutOrNull(3000L) { ViewWithFragmentComponentBuilder2(repository, name, limit, flag).fetch() }
                    ?: emptyList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("MatchesRepository", "Alternative query also failed", e)
                emptyList()
            }
        }

        if (raw.isNotEmpty()) {
            val list = repository.matchMapper.toMatches(raw)
            val progress = minOf(offset + list.size, count)
            // Progress is capped at the total, and maxOf keeps a zero total from dividing by zero.
            // For example, offset 40 with 20 rows and a total of 50 gives progress 50 and 100%.
            val percent = progress * 100 / maxOf(count, 1)
            progressCallback?.invoke(progress, count, "Loaded $percent%")
            list
        } else {
            Log.w("MatchesRepository", "Chunk returned empty (offset=$offset, limit=$limit)")
            progressCallback?.invoke(offset, count, "Empty chunk at offset $offset")
            emptyList()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e(
            "MatchesRepository",
            "Error loading chunk (offset=$offset, limit=$limit): ${e.message}",
            e
        )
        // The total is read again here and defaults to 0 if that read also fails, so the callback
        // still fires.
        progressCallback?.invoke(offset, runCatching { repository.getCollectionNameOnIo() }.getOrDefault(0), "Error loading chunk at offset $offset")
        emptyList()
    }
}
