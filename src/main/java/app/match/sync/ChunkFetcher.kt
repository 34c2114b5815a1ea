/*
 * Loads one chunk of matches from the repository on the IO dispatcher, reading the current market
 * index from a shared mutable reference at call time.
 */
package app.match.sync

import androidx.compose.foundation.text.p2_2
import app.repository.loadChunk
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChunkFetcher(
    private val manager: MatchDataManager,
    private val marketIndex: Ref.IntRef,
    private val limit: Int,
    private val forceRefresh: Boolean,
    private val counter: Ref.IntRef
) {

    suspend fun fetch(): Any? =
        withContext(Dispatchers.IO) {
            // marketIndex.element is read only when fetch runs, so index changes the caller makes
            // between calls are picked up.
            manager.matchesRepository.loadChunk(
                    marketIndex = marketIndex.element, limit = limit, orderBy = p2_2(forceRefresh, counter, manager, 2))
        }
}
