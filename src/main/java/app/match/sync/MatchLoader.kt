/*
 * Loads the match list for one request into the shared state flow of a MatchDataManager. It claims
 * the manager's reloadInProgress flag with compareAndSet, so only one load runs at a time. Sources
 * that do not start with Splash only publish what the repository cache already holds. Splash
 * sources wait for the sync listener's first batch, read the current collection from Room in pages
 * of 50, and may fall back to a full Room read or a network prefetch. Each stage writes progress,
 * counts and errors into mutableState through update, the matches read are copied into
 * cachedMatches and the repository cache, and ProgressUpdater moves progress along during the full
 * Room read.
 */
package app.match.sync

import android.util.Log
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the options of one load: forceRefresh skips the early returns that reuse a finished or
 * running load, source picks the path through load() by whether it starts with Splash, and
 * showProgress gates some of the progress updates written before the paged read.
 */
class MatchLoader(
    private val viewModel: MatchDataManager,
    private val forceRefresh: Boolean,
    private val source: String,
    private val showProgress: Boolean
) {
    /**
     * Returns the state snapshot after the load. The two early returns run before the flag is
     * claimed and leave reloadInProgress untouched, while every path after a successful
     * compareAndSet reaches the finally block that clears it.
     */
    suspend fun load(): MatchLoadingState {
        val currentState = viewModel.mutableState
        // A running load is reused unless forced; a forced call still stops at the compareAndSet
        // below while the other load holds the flag.
        if (viewModel.reloadInProgress.get() && !forceRefresh) return viewModel.mutableState.value
        val current = currentState.value
        // A finished state with a non-empty cache is returned as is, so repeat calls do no work
        // until forceRefresh is set.
        if (current.isComplete) {
            val hasCachedMatches = viewModel.matchesRepository.loadMatchesFromCache().isNotEmpty()
            if (hasCachedMatches && !forceRefresh) {
                // Cache is read once more before returning the completed state
                viewModel.matchesRepository.loadMatchesFromCache()
                return currentState.value
            }
        }
        // If another load claimed the flag between the check above and here, its state is returned
        // instead of starting a second load.
        if (!viewModel.reloadInProgress.compareAndSet(false, true)) return currentState.value
        try {
            // Sources other than the splash screen are served from the cache only
            if (!source.startsWith("Splash", ignoreCase = true)) {
                if (showProgress) {
                    currentState.update {
                        it.copy(
                            isLoading = true,
                            loadingMessage = "Loading matches...",
                            loadingProgress = 10,
                            loadingSource = source
                        )
                    }
                }
                // An empty cache still marks the load complete, with isLoading false, a count of 0
                // and an error message.
                val cached = viewModel.matchesRepository.loadMatchesFromCache()
                if (cached.isNotEmpty()) {
                    currentState.update {
                        it.copy(
                            isLoading = false,
                            loadingProgress = 100,
                            isComplete = true,
                            matchesCount = cached.size,
                            lastLoadTimestamp = System.currentTimeMillis(),
                            errorMessage = null,
                            loadingSource = source
                        )
                    }
                    return currentState.value
                }
                Log.w("MatchDataManager", "No cached matches available for $source")
                currentState.update {
                    it.copy(
                        isLoading = false,
                        loadingProgress = 100,
                        isComplete = true,
                        matchesCount = 0,
                        lastLoadTimestamp = System.currentTimeMillis(),
                        errorMessage = "No matches available. Please refresh to load data.",
                        loadingSource = source
                    )
                }
                return currentState.value
            }

            // A forced splash load checks whether the collection changed
            val collectionActuallyChanged = if (forceRefresh && source.startsWith("Splash", ignoreCase = true)) {
                try {
                    // Only a forced splash load asks the collection manager; a failure there is
                    // logged and treated as unchanged, so the load goes on without the network
                    // prefetch.
                    viewModel.collectionManager.hasChanged()
                } catch (e: Exception) {
                    Log.e("MatchDataManager", "Error checking if collection changed", e)
                    false
                }
            } else {
                false
            }

            // On this path the source already starts with Splash, so this flag equals
            // collectionActuallyChanged; it selects the prefetch step and the first message.
            val shouldClearForCollectionChange =
                forceRefresh && collectionActuallyChanged && source.startsWith("Splash", ignoreCase = true)

            val message = when {
                shouldClearForCollectionChange -> "Loading..."
                else -> "Please wait..."
            }
            if (showProgress) {
                currentState.update {
                    it.copy(
                        isLoading = true,
                        loadingMessage = message,
                        loadingProgress = 0,
                        loadingSource = source,
                        collectionChanged = collectionActuallyChanged
                    )
                }
            }

            // Holds the match total returned by AwaitSessionReady. A value of 0 means unknown,
            // which happens when the first batch does not arrive within 3 seconds or the lookup
            // throws; it switches progress to the offset formula and turns off both the early stop
            // and the full Room read.
            val sessionReadyAttempts = try {
                val count = withTimeoutOrNull(3000) {
                    AwaitSessionReady(viewModel)
                } ?: 0
                if (showProgress && count > 0) {
                    currentState.update {
                        it.copy(
                            loadingMessage = "Please wait..."
                        )
                    }
                }
                count
            } catch (e: Exception) {
                Log.e("MatchDataManager", "Error getting match count", e)
                0
            }

            // Refresh from the network before loading when the collection changed
            if (shouldClearForCollectionChange) {
                // A failed prefetch is only logged, and the paged read below then uses whatever
                // Room already holds.
                try {
                    currentState.update {
                        it.copy(
                            loadingMessage = "Loading...",
                            loadingProgress = 10
                        )
                    }
                    if (collectionActuallyChanged) {
                        currentState.update {
                            it.copy(
                                collectionChanged = true
                            )
                        }
                    }
                    viewModel.matchesRepository.prefetchMatches()
                    currentState.update {
                        it.copy(
                            loadingMessage = "Please wait...",
                            loadingProgress = 30
                        )
                    }
                } catch (e: Exception) {
                    Log.e("MatchDataManager", "Error during network refresh", e)
                }
            }

            var list: MutableList<Match> = ArrayList()
            var chunkCounter = 0
            try {
                var currentOffset = 0
                var hasMore = true
                val chunkSize = 50
                var emptyChunkCount = 0
                val maxEmptyChunks = 3
                // Reads pages of 50 until one of three things happens: a short page, the expected
                // total, or three empty pages in a row. A page that times out after 6 seconds
                // counts as empty, and an empty page still moves the offset on by 50 after a 100
                // ms wait, so a gap is skipped rather than retried.
                while (hasMore && emptyChunkCount < maxEmptyChunks) {
                    val chunk = withTimeoutOrNull(6000) {
                        loadChunk(viewModel, currentOffset, chunkSize)
                    } ?: emptyList()

                    if (chunk.isEmpty()) {
                        emptyChunkCount++
                        Log.w("MatchDataManager", "Empty chunk at offset $currentOffset (attempt $emptyChunkCount/$maxEmptyChunks)")
                        if (emptyChunkCount >= maxEmptyChunks) {
                            Log.w("MatchDataManager", "Too many consecutive empty chunks, stopping chunked loading")
                            hasMore = false
                        } else {
                            currentOffset += chunkSize
                            delay(100)
                        }
                    } else {
                        list.addAll(chunk)
                        currentOffset += chunkSize
                        if (list.isNotEmpty()) {
                            // The partial list is published after every page, so readers of
                            // cachedMatches and the cache see matches before the load ends.
                            viewModel.cachedMatches = list.toList()
                            viewModel.matchesRepository.updateCache(list)
                            // Without a known total the progress approaches 100 as the offset grows
                            val progress = if (sessionReadyAttempts > 0) {
                                // With a total of 300 and 120 matches read, progress is 40;
                                // reading past the total is capped at 100.
                                minOf(100, (list.size.toFloat() / sessionReadyAttempts * 100).toInt())
                            } else {
                                // Offsets 50, 100 and 300 give 33, 50 and 75.
                                currentOffset * 100 / (currentOffset + 100)
                            }
                            // While paging, matchesCount reports the expected total rather than
                            // the number read so far, and isComplete is held false.
                            currentState.update {
                                it.copy(
                                    isLoading = true,
                                    loadingMessage = "Please wait...",
                                    loadingProgress = progress,
                                    isComplete = false,
                                    matchesCount = sessionReadyAttempts
                                )
                            }
                        }
                        // A page shorter than 50 marks the end: with 120 matches in Room the pages
                        // hold 50, 50 and 20, and the third ends the loop.
                        if ((sessionReadyAttempts > 0 && list.size >= sessionReadyAttempts) || chunk.size < chunkSize) hasMore = false
                        // Resetting here makes the empty-page limit count only consecutive empty
                        // pages.
                        emptyChunkCount = 0
                        delay(50)
                    }
                }
            } catch (e: CancellationException) {
                Log.w("MatchDataManager", "Chunked loading cancelled")
                // Cancellation is rethrown so the outer handler marks the state interrupted; any
                // other error keeps the pages read so far and goes on to publish them.
                throw e
            } catch (e: Exception) {
                Log.e("MatchDataManager", "Error chunked loading: ${e.message}".replace("Error chunked", "Error during chunked"), e)
            }

            if (list.isNotEmpty()) {
                // Same ratio as the page progress but without the cap; an unknown total counts as
                // complete.
                val completionPercent = if (sessionReadyAttempts > 0) {
                    (list.size.toFloat() / sessionReadyAttempts * 100).toInt()
                } else {
                    100
                }
                val currentProgress = currentState.value.loadingProgress
                // Only splash loads with a known total that reached less than 85 percent try a
                // full Room read; 200 of 300 gives 66 and qualifies. The progress of that read
                // starts from the current value.
                if (completionPercent < 85 && sessionReadyAttempts > 0 &&
                    (source.contains("SplashScreen") || source.contains("Splash"))
                ) {
                    if (completionPercent < 90) {
                        Log.w("MatchDataManager", "Not all matches loaded (${list.size}/$sessionReadyAttempts), trying to load more")
                    }
                    try {
                        val moreMatches = viewModel.matchesRepository
                            .getMatchesFromRoomDirectly(ProgressUpdater(currentProgress, viewModel))
                        // The full read replaces the list only when it returns more matches, so a
                        // shorter or failed read keeps the paged result.
                        if (moreMatches.size > list.size) {
                            list = moreMatches.toMutableList()
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.e("MatchDataManager", "Error trying to load more matches", e)
                    }
                }
                val unique = viewModel.dedupeById(list)
                // Whatever dedupeById drops is logged by count, and the shorter list is what gets
                // stored and counted.
                if (unique.size < list.size) {
                    Log.w("MatchDataManager", "Removed ${list.size - unique.size} duplicate matches")
                    list = unique.toMutableList()
                }
                viewModel.cachedMatches = list.toList()
                viewModel.matchesRepository.updateCache(list)
                currentState.update {
                    it.copy(
                        isLoading = false,
                        loadingMessage = "Completed",
                        loadingProgress = 100,
                        isComplete = true,
                        matchesCount = list.size,
                        lastLoadTimestamp = System.currentTimeMillis(),
                        errorMessage = null
                    )
                }
            } else if (!forceRefresh || !collectionActuallyChanged && !source.contains("user_triggered")) {
                // Reached with no matches read in two cases, because && binds before ||: the load
                // was not forced, or it was forced on an unchanged collection without
                // user_triggered in the source. isComplete is left as it was.
                currentState.update {
                    it.copy(
                        isLoading = false,
                        loadingProgress = 100,
                        errorMessage = "No matches found. Try refreshing."
                    )
                }
            } else {
                // Otherwise the network is prefetched, and after 500 ms a limited read follows.
                currentState.update {
                    it.copy(
                        loadingMessage = "Loading...",
                        loadingProgress = 50
                    )
                }
                try {
                    viewModel.matchesRepository.prefetchMatches()
                    currentState.update {
                        it.copy(
                            loadingMessage = "Please wait...",
                            loadingProgress = 75
                        )
                    }
                    delay(500)
                    val matches = viewModel.matchesRepository.getLimitedMatches()
                    // An empty result is thrown so it lands in the same error state as a failed
                    // prefetch.
                    if (matches.isEmpty()) {
                        throw Exception("Still no matches after refresh")
                    }
                    // This branch sets matchesCount from the limited read but does not itself
                    // write cachedMatches or call updateCache.
                    currentState.update {
                        it.copy(
                            isLoading = false,
                            loadingMessage = "Please wait...",
                            loadingProgress = 100,
                            isComplete = true,
                            matchesCount = matches.size,
                            lastLoadTimestamp = System.currentTimeMillis(),
                            errorMessage = null
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("MatchDataManager", "Error during network refresh", e)
                    currentState.update {
                        it.copy(
                            isLoading = false,
                            loadingProgress = 100,
                            errorMessage = "Failed to load matches: ${e.message}"
                        )
                    }
                }
            }
            return currentState.value
        } catch (e: CancellationException) {
            // Clearing isComplete keeps a later call from being served by the completed-state
            // shortcut; the exception is then rethrown so cancellation still propagates.
            Log.w("MatchDataManager", "Match loading cancelled — NOT marking complete")
            currentState.update {
                it.copy(
                    isLoading = false,
                    isComplete = false,
                    errorMessage = "Loading was interrupted"
                )
            }
            throw e
        } catch (e: Exception) {
            // Any other failure becomes an error state that is returned instead of thrown.
            Log.e("MatchDataManager", "Error loading matches", e)
            currentState.update {
                it.copy(
                    isLoading = false,
                    loadingProgress = 100,
                    isComplete = false,
                    errorMessage = "Failed to load matches: ${e.message}"
                )
            }
            return currentState.value
        } finally {
            // Clears the flag on every exit from the try, including the cache-only returns and
            // cancellation.
            viewModel.reloadInProgress.set(false)
        }
    }
}

/**
 * Waits until the sync listener has delivered its first batch, then gives the number of matches
 * Room holds for the current collection: the total the chunked load expects.
 */
private suspend fun AwaitSessionReady(manager: MatchDataManager): Int {
    // first { it } suspends until firstBatchLoaded emits true; if that never happens, the caller's
    // 3 second timeout gives up and the total is treated as unknown.
    manager.firestoreSyncService.firstBatchLoaded.first { it }
    return manager.matchesRepository.getMatchCount()
}

/** One page of the current collection's matches from Room: [limit] matches from [offset] on. */
private suspend fun loadChunk(manager: MatchDataManager, offset: Int, limit: Int): List<Match> {
    // awaitCollection may suspend, and that time counts against the 6 second page timeout in
    // load().
    val collection = manager.collectionManager.awaitCollection()
    // Each call reads all of the collection's matches and then slices them. Offset 100 with limit
    // 50 gives matches 100 to 149, and an offset past the end gives an empty page.
    return manager.matchesRepository.getMatchesByCollection(collection).drop(offset).take(limit)
}

/**
 * Progress of the full load that follows an incomplete chunked load: moves the loading progress
 * from where the chunks left it towards 100 as the matches are read.
 */
class ProgressUpdater(
    private val startProgress: Int,
    private val manager: MatchDataManager
) : (Int, Int, String) -> Unit {
    override fun invoke(processed: Int, total: Int, message: String) {
        // A non-positive total is ignored, which also avoids dividing by zero.
        if (total <= 0) return
        // Integer math: starting at 30 with 50 of 200 processed gives 30 + 70 * 50 / 200 = 47, and
        // processed equal to total gives exactly 100.
        val progress = startProgress + (100 - startProgress) * processed / total
        manager.mutableState.update { it.copy(loadingProgress = minOf(100, progress)) }
    }
}
