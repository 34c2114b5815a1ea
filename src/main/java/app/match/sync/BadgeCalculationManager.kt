package app.match.sync

import android.content.Context
import android.content.Intent
import android.util.Log
import com.misavo.tips.domain.model.Match
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import matches.MatchGroupingService
// The request class is the Java CalculationRequest (matches, key, source, isManualRefresh, forceCalculation)
import app.match.sync.CalculationRequest as CalcRequest

class BadgeCalculationManager @Inject constructor(
    private val appContext: Context,
    private val groupingService: MatchGroupingService
) {
    private val logTag = "BadgeCalculationManager"
    /**
     * SupervisorJob keeps a failure in one launched child from cancelling the scope and stopping
     * the request processor.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val calcMutex = Mutex()
    /**
     * Unlimited capacity means trySend fails only once the channel is closed, never because it is
     * full.
     */
    private val requestChannel = Channel<CalcRequest>(capacity = Channel.UNLIMITED)
    private val batchWindowMs = 500L
    private val startTime = System.currentTimeMillis() // Track app start time

    // Minimum time after app start before a non-forced calculation runs
    private val minIntervalMs = 500L

    // Repository of badge counts
    private val _counts = MutableStateFlow(BadgeCounts(0, 0, 0, 0, 0))
    val counts: StateFlow<BadgeCounts> = _counts.asStateFlow()

    // Track when calculation is in progress
    private val _calculating = MutableStateFlow(false)
    val calculating: StateFlow<Boolean> = _calculating.asStateFlow()

    init {
        // Start request processor with batching
        scope.launch {
            processRequests()
        }
    }

    /**
     * Calculate badge counts from the provided matches without updating the UI
     */
    suspend fun groupAndCount(rawMatches: List<Match>): BadgeCounts {
        val groupedMatches = groupingService.groupMatches(rawMatches)

        // Return the badge counts based on properly categorized groups
        return BadgeCounts(
            groupedMatches.inPlay.size,
            groupedMatches.nextHour.size,
            groupedMatches.upcoming.size,
            groupedMatches.finished.size,
            groupedMatches.allMatchesCount
        )
    }

    suspend fun processRequests() {
        while (true) {
            try {
                // Wait for first request
                val first = requestChannel.receive()

                // Check if enough time has passed since app start
                val elapsed = System.currentTimeMillis() - startTime
                // Elapsed time is measured from when this manager was constructed; manual and
                // forced requests skip this wait.
                if (!first.isManualRefresh && !first.forceCalculation && elapsed < minIntervalMs) {
                    // Wait until minimum interval is met
                    delay(minIntervalMs - elapsed)
                }

                // Collect additional requests that come in during batchWindowMs
                var latest = first
                // Requests arriving within 500 ms are merged and only the last one is calculated,
                // so earlier requests' matches are discarded.
                val batchStartTime = System.currentTimeMillis()

                // Collect more requests during the batch window
                while (System.currentTimeMillis() - batchStartTime < batchWindowMs) {
                    // Use tryReceive to avoid blocking if channel is empty
                    val next = requestChannel.tryReceive().getOrNull()
                    if (next == null) {
                        // If no more immediate requests, wait a bit but not the full interval
                        delay(50)
                        // An empty channel is polled every 50 ms until the window closes, so a
                        // lone request waits about 500 ms.
                        continue
                    }

                    // Keep the most recent data
                    latest = next

                    // If we receive a manual refresh during batching, process immediately
                    if (next.isManualRefresh || next.forceCalculation) {
                        // A manual or forced request ends the window early and is calculated with
                        // its own matches.
                        break
                    }
                }

                // Process the batched request
                performCalculation(latest)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the loop ends with the scope; any other error is
                // logged and the loop waits for the next request.
                throw e
            } catch (e: Exception) {
                Log.e(logTag, "Error processing calculation requests", e)
            }
        }
    }

    suspend fun performCalculation(request: CalcRequest) {
        // The mutex keeps calculations strictly one at a time, so counts are never written by two
        // runs at once.
        calcMutex.withLock {
            try {
                // The finally block clears this flag whether the calculation succeeds or fails.
                _calculating.value = true

                // Use DefaultDispatcher to avoid blocking Main thread
                try {
                    val fresh = withContext(Dispatchers.Default) {
                        groupAndCount(request.matches as List<Match>)
                    }

                    // Calculation complete - only now update the badges
                    withContext(Dispatchers.Main) {
                        // Update the state flow (main source of truth)
                        _counts.value = fresh
                    }

                    // Broadcast the updated counts to update badges in UI components
                    broadcastCounts(fresh, request.source)
                } catch (e: CancellationException) {
                    // Rethrow cancellation exceptions
                    throw e
                } catch (e: Exception) {
                    Log.e(logTag, "Error executing badge calculation from ${request.source}", e)
                }
            } finally {
                // Reset calculating state even if there's an exception
                _calculating.value = false
            }
        }
    }

    // Stores last calculated hash to avoid unnecessary recalculations
    private var lastMatchHash: Int = 0
    private var dirty = false

    private fun matchesHash(matches: List<Match>): Int {
        // An empty list hashes to 0, and the skip check ignores 0, so empty input is never
        // skipped.
        if (matches.isEmpty()) return 0
        // Sorting makes the signature independent of list order.
        val ids = matches.map { it.id }.sorted()
        // Signature: count, then up to six sorted ids (first and last three when there are more)
        val sig = "${matches.size}|" +
            (if (ids.size > 6) ids.take(3) + ids.takeLast(3) else ids).joinToString("") { "$it," }
        // For ids 1..8 the signature is "8|1,2,3,6,7,8,", so ids 4 and 5 do not affect the hash;
        // 8*31 = 248 is added.
        return sig.hashCode() + (matches.size * 31)
    }

    /**
     * Each request is sent to the channel directly from the caller, so requests arrive in call
     * order.
     */
    fun requestCalculation(source: String = "unknown", matches: List<Match>, isManualRefresh: Boolean = false, forceCalculation: Boolean = false) {
        // Generate a hash of the input matches
        val hash = matchesHash(matches)

        // Skip if hash matches previous calculation and we are not forcing
        if (!forceCalculation && !isManualRefresh && hash != 0 && hash == lastMatchHash) {
            return
        }

        // Create request with appropriate priority flags
        val req = CalcRequest(
            matches,
            "$source-${System.currentTimeMillis()}",
            source,
            isManualRefresh,
            forceCalculation
        )

        // Hand the request to the processor
        requestChannel.trySend(req)
    }

    /**
     * Requests a forced calculation when navigating to the given tab
     */
    fun requestNavigationCalculation(tabName: String, matches: List<Match>) {
        // Request with forceCalculation=true
        requestCalculation(
            source = "navigation-$tabName",
            matches = matches,
            isManualRefresh = false,
            forceCalculation = true
        )
    }

    // Re-broadcast the last calculated counts
    fun broadcastCachedCounts() {
        val currentCounts = _counts.value
        // Resends the current counts under a fixed source tag without recalculating.
        broadcastCounts(currentCounts, "AllEvents-Navigation-Reuse")
    }

    private fun broadcastCounts(counts: BadgeCounts, source: String) {
        try {
            // Receivers must register for exactly this action string to get the counts.
            val intent = Intent("com.misavo.tips.UPDATE_BADGE_COUNTS")
            // Pass all count values
            intent.putExtra("inPlayCount", counts.inPlayCount)
            intent.putExtra("nextHourCount", counts.nextHourCount)
            intent.putExtra("upcomingCount", counts.upcomingCount)
            intent.putExtra("finishedCount", counts.finishedCount)
            intent.putExtra("allEventsCount", counts.allEventsCount)
            intent.putExtra("source", source)
            // Every broadcast sets forceUpdate to true.
            intent.putExtra("forceUpdate", true)
            appContext.sendBroadcast(intent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(logTag, "Error sending badge count broadcast", e)
        }
    }
}
