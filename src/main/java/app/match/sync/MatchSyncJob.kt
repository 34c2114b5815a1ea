/*
 * Runs a six-step load of match data for the All Events screen, reporting each step through the
 * manager's updateProgress and returning the manager's mutableState when it ends. The manager's
 * reloadInProgress flag lets only one run proceed at a time, and a concurrent caller gets the
 * current state back at once. The job first checks whether Room holds matches and whether the
 * collection changed. If matches exist and the collection is unchanged, steps 2 to 5 are reported
 * as skipped; otherwise it may clear old matches, start the Firestore sync service, wait for it to
 * go idle and refresh the collection. Step 6 loads the display matches through a chain of
 * repository fallbacks and records either success or an error state.
 */
package app.match.sync

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * عملية المزامنة مع Firestore وتحميل البيانات المحلية.
 */
internal class MatchSyncJob(
    private val manager: MatchDataManager,
    private val collectionPath: String,
    private val fullSync: Boolean
) {
    /**
     * Returns the state reached by this run. In the worst case it suspends for over three minutes:
     * up to 60 s waiting for the first batch, up to 120 s for the sync, plus the visibility
     * delays. Cancellation is rethrown after the state is marked as interrupted.
     */
    suspend fun run(): MatchLoadingState {
        val m = manager
        // compareAndSet claims the flag atomically. This early return sits outside the try so that
        // the finally block cannot clear a flag that another run still holds.
        if (!m.reloadInProgress.compareAndSet(false, true)) {
            return m.mutableState.value
        }
        // The finally at the end releases the flag on every exit, including the early returns in
        // step 6 and cancellation.
        try {
            // Step 1: Check collection name
            m.updateProgress(step = 1, message = "Checking collection...", subProgress = 0)
            delay(300) // Visibility delay
            // The collection returned here is the one whose matches step 2 deletes.
            val collection = m.collectionManager.awaitCollection()

            // Check the local Room database to determine if sync is needed
            val hasCachedMatches = try {
                // Any nonzero count counts as cached. A failed count is treated as an empty
                // database, which forces a fetch.
                m.matchesRepository.getMatchCount() != 0
            } catch (e: Exception) {
                Log.e(TAG, "Error getting match count", e)
                false
            }

            // Even if we have local matches, if collection changed, we must clear and fetch new data
            val collectionChanged = try {
                // A failed check counts as unchanged, so it neither forces a fetch on its own nor
                // enables the collection fallback in step 6.
                m.collectionManager.hasChanged()
            } catch (e: Exception) {
                Log.e(TAG, "Error checking collection change", e)
                false
            }

            // Fetch from Firestore when the collection changed or the local database is empty
            val forceFetchFromFirestore = collectionChanged || !hasCachedMatches

            if (!hasCachedMatches) {
                Log.w(TAG, "⚠️ Room database is EMPTY - forcing Firestore fetch")
            }

            m.updateProgress(step = 1, message = "Collection check complete", subProgress = 100)
            delay(200) // Visibility delay

            // Worked cases: unchanged with 500 cached matches skips to step 6; changed with 500
            // cached matches takes the fetch path; unchanged with an empty database also takes the
            // fetch path.
            if (!forceFetchFromFirestore) {
                // Collection unchanged and local matches present: skip steps 2 to 5
                for (step in 2..5) {
                    // Each skipped step is shown as complete, with a 50 ms pause between steps, so
                    // this path adds about 200 ms.
                    m.updateProgress(step = step, message = "Skipped (collection unchanged)", subProgress = 100)
                    delay(50)
                }
            } else {
                // Wait up to 60 seconds for the repository to become ready
                val dataReady = false
                // Polls firstBatchLoaded every 100 ms for up to 60 s and breaks out as soon as it
                // turns true. A timeout is not treated as an error; the match count read
                // afterwards decides what happens next.
                if (!m.firestoreSyncService.firstBatchLoaded.value) {
                    val waitStart = System.currentTimeMillis()
                    val waitTimeoutMs = 60_000L
                    var lastLogTime = waitStart
                    while (System.currentTimeMillis() - waitStart < waitTimeoutMs) {
                        delay(100)
                        val elapsed = System.currentTimeMillis() - waitStart
                        if (System.currentTimeMillis() - lastLogTime > 5000L) {
                            val remainingSeconds = (waitTimeoutMs - elapsed) / 1000
                            lastLogTime = System.currentTimeMillis()
                        }
                        if (m.firestoreSyncService.firstBatchLoaded.value) {
                            break
                        }
                    }
                }

                // A failed count is treated as 0, which sends the run into the delete-and-resync
                // branch.
                val matchCountAfterWait = try {
                    m.matchesRepository.getMatchCount()
                } catch (e: Exception) {
                    Log.e(TAG, "Error getting match count after sync", e)
                    0
                }

                // Step 2 & 3: If local matches are available, use existing local Room matches
                if (matchCountAfterWait > 0 || dataReady) {
                    // If the sync service has already written matches to Room during the wait,
                    // nothing is deleted or resynced. Steps 4 and 5 live in the else branch, so
                    // the collection reference is not refreshed on this path.
                    m.updateProgress(step = 2, message = "Using existing synced data", subProgress = 100)
                    m.updateProgress(step = 3, message = "Data already synced", subProgress = 100)
                } else {
                    // Step 2: Clear old matches to prevent showing old data
                    m.updateProgress(step = 2, message = "Clearing old matches...", subProgress = 0)
                    try {
                        // The delete runs on the IO dispatcher and removes only matches tagged
                        // with the collection read in step 1.
                        withContext(Dispatchers.IO) {
                            m.matchesRepository.deleteMatchesByCollection(collection)
                        }
                        // Clear in-memory cache to ensure fresh data is loaded
                        m.matchesRepository.clearCache()
                        m.updateProgress(step = 2, message = "Old matches cleared", subProgress = 100)
                    } catch (e: Exception) {
                        // A failed delete does not stop the run; the Firestore sync below still
                        // starts.
                        Log.e(TAG, "Error deleting old matches", e)
                        // Continue anyway - not critical
                        m.updateProgress(step = 2, message = "Error clearing matches", subProgress = 100)
                    }
                    delay(200) // Visibility delay

                    // Step 3: Sync with Firestore
                    m.updateProgress(step = 3, message = if (fullSync) "Syncing full match data..." else "Syncing match previews...", subProgress = 0)
                    try {
                        // These fixed percentages only move the progress bar; the sync itself does
                        // not report progress here.
                        m.updateProgress(step = 3, message = if (fullSync) "Syncing full match data..." else "Syncing match previews...", subProgress = 10)
                        m.updateProgress(step = 3, message = "Processing matches...", subProgress = 26)

                        // The ready state is reset before startSyncIfNeeded is called. fullSync
                        // chooses between full data and previews, as the step 3 message shows.
                        m.firestoreSyncService.resetReadyState()
                        m.firestoreSyncService.startSyncIfNeeded(fullSync)
                        m.updateProgress(step = 3, message = "Processing matches...", subProgress = 34)

                        // Wait for sync to complete with a 120 second timeout
                        val syncCompleted = withTimeoutOrNull(120_000L) {
                            // first suspends until isSyncing emits false; if the first value is
                            // already false, the wait ends at once. The block yields true, so a
                            // null result can only mean the 120 s timeout expired.
                            m.firestoreSyncService.isSyncing.first { isActivelySyncing -> !isActivelySyncing }
                            true
                        }

                        // On timeout the state stays in loading at 50 % with a verification
                        // message. The Room reload below then runs on both the timeout and the
                        // completed paths.
                        if (syncCompleted == null) {
                            Log.w(TAG, "⚠️ Firestore sync timed out after 120 s — checking if data arrived anyway")
                            m.updateProgress(step = 3, message = "Sync timed out, checking data...", subProgress = 100)
                            m.mutableState.update { state ->
                                state.copy(
                                    isLoading = true,
                                    syncProgress = 50,
                                    isInitialized = false,
                                    errorMessage = "Sync timed out — verifying data...",
                                    syncMessage = "Verifying data after timeout",
                                    stepProgress = 0
                                )
                            }
                            // Check if data already arrived despite timeout
                            m.reloadFromRoomAfterSync(fullSync)
                        }

                        // Loads whatever the sync wrote to Room, using the same fullSync mode that
                        // was passed to the sync service.
                        m.reloadFromRoomAfterSync(fullSync)
                        m.updateProgress(step = 3, message = "Sync completed", subProgress = 100)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so it reaches the outer handler rather than
                        // being treated as an ordinary sync error.
                        throw e
                    } catch (e: Exception) {
                        // Other sync errors are swallowed, and the run goes on to steps 4 to 6,
                        // where whatever is already in Room decides the outcome.
                        Log.e(TAG, "Error in Firestore sync", e)
                        m.updateProgress(step = 3, message = "Error syncing matches", subProgress = 100)
                        // These interim fields are overwritten by the final state update in step
                        // 6.
                        m.mutableState.update { state ->
                            state.copy(
                                isLoading = true,
                                syncProgress = 50,
                                isInitialized = false,
                                errorMessage = "Sync error — verifying data...",
                                syncMessage = "Verifying data after error",
                                stepProgress = 0
                            )
                        }
                    }

                    // Step 4: Save matches locally
                    delay(300) // Visibility delay
                    m.updateProgress(step = 4, message = "Saving to local database...", subProgress = 0)
                    // The range 20..100 step 20 yields 20, 40, 60, 80 and 100, with 80 ms between
                    // them, so this takes about 400 ms. Only progress is reported here.
                    for (progress in 20..100 step 20) {
                        m.updateProgress(step = 4, message = "Saving to local database...", subProgress = progress)
                        delay(80)
                    }
                    m.updateProgress(step = 4, message = "Matches saved locally", subProgress = 100)
                    delay(300) // Visibility delay

                    // Step 5: Update collection name
                    m.updateProgress(step = 5, message = "Updating collection reference...", subProgress = 0)
                    try {
                        // A failed refresh is logged and step 5 still ends at 100, so it does not
                        // block step 6.
                        m.collectionManager.refresh()
                        m.updateProgress(step = 5, message = "Collection updated", subProgress = 100)
                    } catch (e: Exception) {
                        Log.e(TAG, "Error updating collection", e)
                        m.updateProgress(step = 5, message = "Error updating collection", subProgress = 100)
                    }
                    delay(200) // Visibility delay
                }
            }

            // Step 6: Load matches for All Events screen
            m.updateProgress(step = 6, message = "Loading matches for display...", subProgress = 0)
            delay(300) // Visibility delay

            val displayMatches = try {
                // First source: the repository's limited match list.
                var matches = m.matchesRepository.getLimitedMatches()
                m.updateProgress(step = 6, message = "Loading matches for display...", subProgress = 20)

                // If cache is empty, try direct Room query
                if (matches.isEmpty()) {
                    Log.w(TAG, "Cache empty, trying direct Room query")
                    m.updateProgress(step = 6, message = "Retrieving from database...", subProgress = 30)
                    delay(200)
                    // Second source: a direct Room read. Progress is processed * 100 / max(total,
                    // 1); for example, 250 of 1000 gives 25, and a total of 0 uses 1 as the
                    // divisor instead of dividing by zero.
                    matches = m.matchesRepository.getMatchesFromRoomDirectly { processed, total, _ ->
                        val progress = processed * 100 / maxOf(total, 1)
                        m.updateProgress(step = 6, message = "Retrieving from database...", subProgress = progress)
                    }
                }

                // If still empty after a collection change, query the matches of the current collection
                if (matches.isEmpty() && collectionChanged) {
                    // Third source, used only when the collection changed. It reads the collection
                    // again rather than reusing the value from step 1.
                    Log.w(TAG, "Still empty after direct query, trying direct DAO query")
                    m.updateProgress(step = 6, message = "Verifying database...", subProgress = 50)
                    delay(300)
                    try {
                        val currentCollection = m.collectionManager.awaitCollection()
                        val collectionMatches = m.matchesRepository.getMatchesByCollection(currentCollection)
                        // The manager's cachedMatches and the repository cache are replaced only
                        // when this query returns matches; an empty result leaves both untouched.
                        if (collectionMatches.isNotEmpty()) {
                            matches = collectionMatches
                            m.cachedMatches = matches
                            // Keep the MatchesRepository cache consistent for the All Events screen
                            m.matchesRepository.updateCache(matches)
                        }
                    } catch (e: Exception) {
                        // A failure here leaves matches empty, which leads to the no-matches state
                        // below.
                        Log.e(TAG, "Error in direct DAO query fallback", e)
                    }
                }

                // The range 90..100 step 10 yields just 90 and 100.
                for (progress in 90..100 step 10) {
                    m.updateProgress(step = 6, message = "Loading matches for display...", subProgress = progress)
                    delay(50)
                }

                // With no matches the run ends uninitialized, with matchCount 0 and a retry
                // message. The finally block still releases the flag.
                if (matches.isEmpty()) {
                    Log.e(TAG, "❌ NO MATCHES LOADED - Cannot proceed to All Events screen")
                    m.updateProgress(step = 6, message = "No matches available", subProgress = 100)
                    m.mutableState.update { state ->
                        state.copy(
                            isLoading = false,
                            statusMessage = "No matches available",
                            syncProgress = 100,
                            isInitialized = false,
                            matchCount = 0,
                            lastSyncTime = System.currentTimeMillis(),
                            errorMessage = "No matches found. Please check your connection and try again.",
                            collectionName = collectionPath,
                            syncedFromFirestore = forceFetchFromFirestore,
                            syncMessage = "No matches available",
                            currentStep = 6,
                            stepProgress = 100
                        )
                    }
                    return m.mutableState.value
                }
                matches
            } catch (e: CancellationException) {
                // Rethrown to the outer cancellation handler, which marks the load as interrupted.
                throw e
            } catch (e: Exception) {
                // Any other failure in step 6 ends the run with an error state that includes the
                // exception message, and returns without the success update.
                Log.e(TAG, "Error loading matches from Room", e)
                m.updateProgress(step = 6, message = "Error loading matches", subProgress = 100)
                m.mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        syncProgress = 100,
                        isInitialized = false,
                        errorMessage = "Failed to load matches: ${e.message}",
                        syncMessage = "Error",
                        stepProgress = 0
                    )
                }
                return m.mutableState.value
            }

            // Reached only when displayMatches is non-empty.
            m.updateProgress(step = 6, message = "Ready for All Events screen", subProgress = 100)
            delay(200) // Visibility delay

            // Update state with matches
            m.mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    statusMessage = "Ready to proceed",
                    syncProgress = 100,
                    isInitialized = true,
                    matchCount = displayMatches.size,
                    lastSyncTime = System.currentTimeMillis(),
                    errorMessage = null,
                    collectionName = collectionPath,
                    syncedFromFirestore = forceFetchFromFirestore,
                    syncMessage = "Complete",
                    currentStep = 6,
                    stepProgress = 100
                )
            }
            // On success, matchCount is the size of the list that was shown. syncedFromFirestore
            // records whether the fetch path was chosen, even if existing Room data was reused
            // there.
            return m.mutableState.value
        } catch (e: CancellationException) {
            // The state is left uninitialized with an interrupted message, and the exception is
            // rethrown so the caller's scope sees the cancellation; nothing is returned.
            Log.w(TAG, "Step-by-step loading cancelled — NOT marking complete")
            m.mutableState.update { s ->
                s.copy(
                    isLoading = false,
                    isInitialized = false,
                    errorMessage = "Loading was interrupted",
                    syncMessage = "Cancelled"
                )
            }
            throw e
        } catch (e: Exception) {
            // Unexpected failures anywhere outside the inner handlers land here, and execution
            // falls through to the final return.
            Log.e(TAG, "❌ Error during step-by-step loading", e)
            m.mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    syncProgress = 100,
                    isInitialized = false,
                    errorMessage = "Loading failed: ${e.message}",
                    syncMessage = "Error",
                    stepProgress = 0
                )
            }
        } finally {
            // Releases the guard on every exit from the try, so a later run can start.
            m.reloadInProgress.set(false)
        }
        // Reached only after the generic exception handler above.
        return m.mutableState.value
    }

    companion object {
        /**
         * The tag matches the manager's name, so this job's log lines appear under the same tag as
         * the manager's.
         */
        private const val TAG = "MatchDataManager"
    }
}
