package app.match.sync

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one post-payment refresh identified by refreshId, reporting progress and state through
 * manager and handing the fetched matches, or the failure, to whoever awaits deferred.
 */
class PostPaymentRefreshCoroutine(
    private val refreshId: String,
    private val zdate: String,
    private val manager: PostPaymentRefreshManager,
    private val deferred: CompletableDeferred<List<Any>>
) {
    /**
     * Steps run strictly in order: resolve a collection id, clear and reset sync state, start a
     * sync, wait for a write status with an explicit-query fallback, then read matches back.
     * Progress values only rise along the way (5, 8, 10 … 96, 99, 100). The scope parameter is
     * used only in finally, to find this coroutine's Job.
     */
    suspend fun invoke(scope: CoroutineScope) {
        try {
            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Checking today's fixtures…", 5)
            // currentCollection is used when non-null; otherwise the id is fetched under a 5000 ms
            // cap, and withTimeoutOrNull's null on timeout becomes an IllegalStateException that
            // the generic catch turns into a Failed state and an exceptional deferred.
            val collectionId: String =
                manager.collectionManager.currentCollection.value
                    ?: run {
                        Log.w(
                            "PostPaymentRefreshManager",
                            "⚠️ currentCollection was null — falling back to bounded zdate lookup"
                        )
                        PostPaymentRefreshManager.updateProgress(manager, refreshId, "Calling the fixtures office…", 8)
                        val resolved = kotlinx.coroutines.withTimeoutOrNull(5_000L) {
                            CollectionFetcher(manager).invoke(this)
                        } ?: throw IllegalStateException(
                            "post-payment: could not resolve collection id from zdate within 5s"
                        )
                        // Reached only when the fallback lookup returned in time; on timeout the
                        // throw skips this reset.
                        manager.collectionManager.resolving = false
                        resolved
                    }

            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Today's fixtures locked in…", 10)
            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Tightening a few bolts…", 15)

            // Wipe prior flow state.
            manager.syncService.clearFlowStates()

            // Marker reset for this collection.
            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Clearing yesterday's pitch…", 25)
            manager.syncService.resetSync(collectionId, markerValue = true)

            // Emit the start signal.
            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Pitch cleared — stepping on…", 30)
            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Calling in your team…", 32)
            manager.syncService.startSync(markerValue = true, forcePremiumOverride = true)

            // Arm the continuation collector.
            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Reading today's match list…", 35)
            // The previous collector is cancelled before a new one is stored, so only one
            // collector launched here sits in pendingJob. It runs on manager.scope, not as a child
            // of this coroutine, so cancelling this coroutine does not stop it by itself; that is
            // why every exit path calls cancelPendingJob.
            manager.pendingJob?.cancel()
            manager.pendingJob = manager.scope.launch {
                CollectFlowContinuation(manager).invoke(this)
            }

            PostPaymentRefreshManager.restartRefresh(manager)

            // TimeoutWrapperJob runs on the IO dispatcher, and a null result counts as no write
            // status. The collector and refresh are cancelled whether or not a status arrived.
            val writeStatus =
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    TimeoutWrapperJob(manager).invoke(this)
                }
            PostPaymentRefreshManager.cancelPendingJob(manager)
            PostPaymentRefreshManager.cancelRefresh(manager)

            // No write status: fall back to an explicit fetch.
            if (writeStatus == null) {
                PostPaymentRefreshManager.updateProgress(manager, refreshId, "Trying a different route to the pitch…", 92)
                Log.w(
                    "PostPaymentRefreshManager",
                    "🚑 startPostPaymentRefresh[$refreshId]: writeComplete timeout after 8000ms — triggering explicit .get() fallback for $collectionId"
                )
                // The collector is re-armed only for the direct query and cancelled as soon as
                // queryCachedMatches returns.
                manager.pendingJob?.cancel()
                manager.pendingJob = manager.scope.launch {
                    CollectFlowContinuation(manager).invoke(this)
                }
                val recovered = manager.syncService.queryCachedMatches(collectionId)
                PostPaymentRefreshManager.cancelPendingJob(manager)
                // Zero means neither the write status nor the direct query produced matches, so
                // the refresh fails rather than continuing empty.
                if (recovered == 0) {
                    throw IllegalStateException(
                        "post-payment: Firestore write timed out after 8000ms and " +
                            "explicit .get() fallback returned 0 matches " +
                            "(collection=$collectionId, isPremium=true). " +
                            "Check App Check debug token + Firestore rules."
                    )
                }
                Log.w(
                    "PostPaymentRefreshManager",
                    "🚑 startPostPaymentRefresh[$refreshId]: explicit fetch recovered $recovered matches"
                )
            }

            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Today's matches are lined up…", 96)

            // refreshOnIo is called with allowEmptyResult = true, and a result of 0 is turned into
            // a failure below, with the collection id in the message.
            val refreshResult = manager.matchDataManager.refreshOnIo(allowEmptyResult = true)

            if (refreshResult == 0) {
                throw IllegalStateException(
                    "post-payment: writeComplete fired but Room is empty " +
                        "(collection=$collectionId)"
                )
            }

            PostPaymentRefreshManager.updateProgress(manager, refreshId, "Polishing the lineup…", 99)

            val matches = manager.matchDataManager.matchSyncCoordinator.fetchMatches(bypassPremiumFilter = true)

            // Progress and the Succeeded state are set before deferred completes, so a caller
            // resumed by the deferred already sees the final state.
            manager.mutableProgress.value = 100
            manager.mutableState.value = RefreshState.Succeeded(refreshId, matches)
            deferred.complete(matches)
            return
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            Log.w(
                "PostPaymentRefreshManager",
                "⏸️ startPostPaymentRefresh[$refreshId]: cancelled (${cancelled.message})"
            )
            PostPaymentRefreshManager.cancelPendingJob(manager)
            PostPaymentRefreshManager.cancelRefresh(manager)
            manager.mutableState.value = RefreshState.Failed(refreshId, "Cancelled")
            throw cancelled
        } catch (t: Exception) {
            Log.e(
                "PostPaymentRefreshManager",
                "❌ startPostPaymentRefresh[$refreshId]: failed (${t.message})",
                t
            )
            PostPaymentRefreshManager.cancelPendingJob(manager)
            PostPaymentRefreshManager.cancelRefresh(manager)
            val reason = t.message ?: t.javaClass.simpleName
            manager.mutableState.value = RefreshState.Failed(refreshId, reason)
            deferred.completeExceptionally(t)
        } finally {
            // Release the active-fetch slot if it still holds this job.
            PostPaymentRefreshManager.cancelPendingJob(manager)
            PostPaymentRefreshManager.cancelRefresh(manager)
            // The finally block runs after the success return, the rethrow and a handled failure
            // alike, so this cleanup happens on every path.
            UiHelpers.clearJobIfMatch(manager.activeFetch, scope.coroutineContext[Job])
        }
    }
}
