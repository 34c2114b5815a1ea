package com.misavo.tips.service

import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chat2.JalvedorNotificationHelper
import app.chat2.MatchOutcome
import app.betting.util.BetResultUtils
import app.jalvedor.PlacedJalvedorDao
import app.jalvedor.PlacedJalvedorDaoImpl
import app.jalvedor.PlacedJalvedorQueryCallable
import jalvedor.UpdateJalvedorStatusCallable
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dbcalls.DbCalls
import java.util.Calendar
import kotlinx.coroutines.tasks.await
import app.match.sync.CollectionDateFetcher
import app.factory.i0

@HiltWorker
class JalvedorMonitorWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val placedJalvedorDao: PlacedJalvedorDao,
    private val firestore: FirebaseFirestore,
    private val collectionDateFetcher: CollectionDateFetcher
) : CoroutineWorker(context, workerParams) {

    companion object {
        fun todayKey(): String {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)
            // Uses the device's default time zone and zero-pads month and day, so month 3, day 5
            // gives "YYYY_03_05".
            return "${year}_${month.toString().padStart(2, '0')}_${day.toString().padStart(2, '0')}"
        }
    }

    override suspend fun doWork(): Result {
        return try {
            // Get all pending betslips
            val daoImpl = placedJalvedorDao as PlacedJalvedorDaoImpl
            // The query takes no bind arguments and returns the newest betslips first.
            val pendingQuery = i0.a(0, "SELECT * FROM placed_betslips WHERE status = 'PENDING' ORDER BY placedAt DESC")
            val pendingBetslips: List<PlacedJalvedorEntity> = DbCalls.query(
                daoImpl.db,
                CancellationSignal(),
                PlacedJalvedorQueryCallable(daoImpl, pendingQuery, 0)
            )

            // Get all betslips (which should include pending ones)
            val allBetslips = placedJalvedorDao.getAllBetslips()
                .filter { it in pendingBetslips }

            // Returning here also skips the 30-day cleanup below.
            if (allBetslips.isEmpty()) {
                return Result.success()
            }

            // Collect all match IDs that need results
            val matchIdsToCheck = mutableSetOf<String>()

            // Use the collection date fetcher to get the current collection
            val currentCollection = getCurrentCollection()

            // Collect all match IDs that still need a result
            for (jalvedor in allBetslips) {
                for (selection in jalvedor.selections) {
                    // Settled selections are left out so their matches are never fetched again.
                    if (selection.status == "WON" || selection.status == "LOST") {
                        // Already settled, skip
                        continue
                    }

                    // Check if we have a valid match result
                    val needsNewResult = selection.matchResult.isBlank() ||
                                       selection.matchResult.startsWith("(-:- (-:- -:-)") ||
                                       selection.matchResult.startsWith("(-:- - (-:- -:-)") ||
                                       selection.matchResult == "(-:- (-:- -:-))" ||
                                       selection.matchResult == "(-:- - (-:- -:-)"

                    if (needsNewResult) {
                        matchIdsToCheck.add(selection.matchId)
                    }
                }
            }

            // Fetch all match results in a single batch operation
            val matchResults = if (matchIdsToCheck.isNotEmpty()) {
                // Only matches of unsettled selections without a usable result are queried.
                fetchMatchResults(currentCollection, matchIdsToCheck.toList())
            } else {
                // With nothing to fetch, every lookup below misses and existing results are
                // reused.
                emptyMap()
            }

            // Update bets with the fetched results
            val updatedSelectionsMap = mutableMapOf<String, PlacedBetSelectionEntity>()
            val evaluationStatusMap = mutableMapOf<String, MatchOutcome>()

            for (jalvedor in allBetslips) {
                for (selection in jalvedor.selections) {
                    // Identical picks in different betslips share this key, so they share one
                    // evaluated copy and one outcome.
                    val betKey = "${selection.matchId}_${selection.selectionType}_${selection.selection}"

                    // Settled selections are never evaluated again; only their timestamp is
                    // refreshed, and their stored status is reused as the outcome.
                    if (selection.status == "WON" || selection.status == "LOST") {
                        // Already settled, refresh the timestamp and copy to maps
                        updatedSelectionsMap[betKey] = selection.copy(lastChecked = System.currentTimeMillis())
                        evaluationStatusMap[betKey] = when (selection.status) {
                            "WON" -> MatchOutcome.WIN
                            "LOST" -> MatchOutcome.LOSS
                            else -> MatchOutcome.PENDING
                        }
                        continue
                    }

                    // Check if we have a valid match result
                    val needsNewResult = selection.matchResult.isBlank() ||
                                       selection.matchResult.startsWith("(-:- (-:- -:-)") ||
                                       selection.matchResult.startsWith("(-:- - (-:- -:-)") ||
                                       selection.matchResult == "(-:- (-:- -:-))" ||
                                       selection.matchResult == "(-:- - (-:- -:-)"

                    val matchResult = if (needsNewResult) {
                        // A missing result falls back to the placeholder, which the needsNewResult
                        // check still treats as unsettled, so the match is fetched again on the
                        // next run.
                        matchResults[selection.matchId] ?: "(-:- (-:- -:-))"
                    } else {
                        selection.matchResult
                    }

                    // Create updated selection
                    val updatedSelection = selection.copy(matchResult = matchResult)

                    // Evaluate bet status
                    val evaluationStatus = BetResultUtils.evaluateBetOutcome(selection, matchResult)

                    // This when has no else branch, so a new MatchOutcome value needs its own
                    // branch here.
                    updatedSelectionsMap[betKey] = when (evaluationStatus) {
                        MatchOutcome.WIN -> updatedSelection.copy(
                            status = "WON",
                            lastChecked = System.currentTimeMillis()
                        )
                        MatchOutcome.LOSS -> updatedSelection.copy(
                            status = "LOST",
                            lastChecked = System.currentTimeMillis()
                        )
                        MatchOutcome.PENDING -> updatedSelection.copy(
                            status = "PENDING",
                            lastChecked = System.currentTimeMillis()
                        )
                    }

                    evaluationStatusMap[betKey] = evaluationStatus
                }
            }

            // Process jalvedor updates with the collected data
            for (jalvedor in allBetslips) {
                try {
                    // Get updated selections for this jalvedor
                    val updatedSelections = jalvedor.selections.map { selection ->
                        val betKey = "${selection.matchId}_${selection.selectionType}_${selection.selection}"
                        updatedSelectionsMap[betKey] ?: selection
                    }

                    // Get evaluation results for this jalvedor
                    val evaluations = jalvedor.selections.map { selection ->
                        val betKey = "${selection.matchId}_${selection.selectionType}_${selection.selection}"
                        // Selections without an evaluation count as PENDING, which keeps the
                        // jalvedor out of the WON branch.
                        evaluationStatusMap[betKey] ?: MatchOutcome.PENDING
                    }

                    // Check if any bet is losing or if all are winning
                    val hasLosingBet = evaluations.contains(MatchOutcome.LOSS)
                    // all() is true on an empty list, so a jalvedor with no selections takes the
                    // WON branch.
                    val allBetsWinning = evaluations.all { it == MatchOutcome.WIN }
                    val anyPending = evaluations.contains(MatchOutcome.PENDING)

                    // Update jalvedor with updated selections
                    val updatedJalvedor = jalvedor.copy(
                        selections = updatedSelections,
                        checkedAt = System.currentTimeMillis()
                    )

                    // Selections are saved on every run; the jalvedor status changes only through
                    // the status updates below.
                    placedJalvedorDao.updateJalvedor(updatedJalvedor)

                    // Only process notifications for pending betslips
                    if (jalvedor.status == "PENDING") {
                        // LOSS is checked first, so one lost selection marks the jalvedor LOST even
                        // while other selections are still pending.
                        when {
                            hasLosingBet -> {
                                // Mark jalvedor as lost
                                DbCalls.execute(
                                    daoImpl.db,
                                    UpdateJalvedorStatusCallable(daoImpl, "LOST", System.currentTimeMillis(), jalvedor.jalvedorId)
                                )
                            }
                            allBetsWinning && !anyPending -> {
                                // Mark jalvedor as won
                                DbCalls.execute(
                                    daoImpl.db,
                                    UpdateJalvedorStatusCallable(daoImpl, "WON", System.currentTimeMillis(), jalvedor.jalvedorId)
                                )

                                // Send celebration notification for winning jalvedor
                                JalvedorNotificationHelper.sendJalvedorWinNotification(applicationContext, updatedJalvedor.copy(status = "WON"))
                            }
                            else -> {
                                // Bet is still pending or mixed results (some won, some pending)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // A failure on one jalvedor is logged and the loop moves on to the rest.
                    Log.e("JalvedorMonitorWorker", "Error processing jalvedor ${jalvedor.jalvedorId}", e)
                    // Continue with next jalvedor
                }
            }

            // Clean up old betslips (older than 30 days)
            val thirtyDaysAgo = System.currentTimeMillis() - (30L * 24 * 60 * 60 * 1000)
            // 30 days is 30 × 86,400,000 = 2,592,000,000 ms before now.
            placedJalvedorDao.deleteBetslipsOlderThan(thirtyDaysAgo)

            Result.success()

        } catch (e: Exception) {
            Log.e("JalvedorMonitorWorker", "Error in jalvedor monitoring worker", e)
            // Failure, not retry, so WorkManager does not rerun this attempt.
            Result.failure()
        }
    }

    /**
     * Returns the current collection name, falling back to today's date key
     * when the fetcher yields nothing usable or fails.
     */
    suspend fun getCurrentCollection(): String {
        return try {
            val collectionName = collectionDateFetcher.fetchOnIoThread()
            // A null or blank name falls back to today's key, the same as when the fetch fails.
            if (collectionName != null && collectionName.isNotBlank()) {
                collectionName
            } else {
                todayKey()
            }
        } catch (e: Exception) {
            Log.e("JalvedorMonitorWorker", "Error getting current collection from CollectionDateFetcher", e)
            todayKey()
        }
    }

    /**
     * Fetch match results for multiple matches in batches of ten
     * @param collection The collection name to fetch data from
     * @param matchIds List of match IDs to fetch results for
     * @return Map of matchId to result string
     */
    suspend fun fetchMatchResults(collection: String, matchIds: List<String>): Map<String, String> {
        if (matchIds.isEmpty()) {
            return emptyMap()
        }

        val results = mutableMapOf<String, String>()

        try {
            // Split the match IDs into batches of 10
            val batches = matchIds.chunked(10)

            for (batch in batches) {
                try {
                    val documentRefs = batch.map { matchId ->
                        firestore.collection(collection).document(matchId)
                    }

                    // Execute all document fetches in this batch
                    val documentSnapshots = Tasks.whenAllSuccess<DocumentSnapshot>(documentRefs.map { it.get() }).await()

                    // Process each document snapshot in the batch
                    for ((i, documentSnapshot) in documentSnapshots.withIndex()) {
                        // This depends on the snapshots keeping the order of the batch.
                        val matchId = batch[i]
                        val rst = documentSnapshot.getString("rst")

                        // A null or blank rst is left out of the map, so the caller uses the
                        // placeholder for that match.
                        if (rst != null && rst.isNotBlank()) {
                            results[matchId] = rst
                        }
                    }

                } catch (e: Exception) {
                    // If the batch fails, each match in it is fetched on its own, so one bad
                    // document does not lose the others' results.
                    Log.e("JalvedorMonitorWorker", "Error in batch fetch for batch: $batch", e)
                    // Continue with next batch even if one fails
                    // Fall back to individual fetch for this batch if batch operation fails
                    for (matchId in batch) {
                        try {
                            val result = fetchMatchResult(collection, matchId)
                            if (result != null && result.isNotBlank()) {
                                results[matchId] = result
                            }
                        } catch (individualException: Exception) {
                            Log.e("JalvedorMonitorWorker", "Error fetching individual result for $matchId", individualException)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Log.e("JalvedorMonitorWorker", "Error in batch fetch operation", e)
        }

        return results
    }

    /**
     * Fetch match result from Firestore for a single match (used as fallback)
     */
    suspend fun fetchMatchResult(collection: String, matchId: String): String? {
        return try {
            val documentSnapshot = firestore.collection(collection)
                .document(matchId)
                .get()
                .await()

            documentSnapshot.getString("rst")
        } catch (e: Exception) {
            // A null return is treated as no result by the caller.
            UiUtils.logError("Error fetching match result for ", matchId, "JalvedorMonitorWorker", e)
            null
        }
    }
}
