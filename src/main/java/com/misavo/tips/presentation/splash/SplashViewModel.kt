/*
 * Drives the splash-screen startup flow and exposes its state to the screen. The init block
 * launches a state collector, an error collector and an auth check; sign-in and retry events
 * launch an init coroutine whose job is kept in startupJob. The startup functions either reuse
 * matches already in Room (runFastStartup) or persist the chosen collection, wait for the
 * Firestore sync and load the matches (runFullStartup, runSoftResync). Each path that finds
 * matches calls onMatchesLoaded, which passes to startLoading unless startup has already started
 * or is paused. The started, paused and pendingRestart flags gate that hand-off, and onCleared
 * releases the update listener, the download receiver and both coroutine scopes.
 */
package com.misavo.tips.presentation.splash

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.jalvedor.AuthMatchRepository
import app.betting.MatchesRepository
import app.betting.UpdateRepository
import app.chat2.FirestoreSyncService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.ui.event.AbstractSignInEvent
import app.ui.event.GoogleSignInFailed
import app.ui.event.GoogleSignInSuccess
import app.ui.event.InitiateGoogleSignIn
import app.ui.event.InstallApk
import app.ui.event.NoCredentialsAvailable
import app.ui.event.RetryDialogRetry
import app.ui.event.SignInEvent
import app.ui.event.SignInWarmingUp
import app.ui.event.SplashState
import app.ui.event.UpdateAccepted
import app.ui.event.UpdateCompleted
import app.ui.event.UpdateDeclined
import app.ui.event.UpdateState
import ui.flows.StateViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AppUpdateChecker as UpdateRepositoryImpl
import app.match.sync.AuthorizationManager
import app.match.sync.BookingCodeKeys
import app.match.sync.CollectionHolder
import app.match.sync.CollectionManager
import app.match.sync.DialogState
import app.match.sync.FetchDialogState
import app.match.sync.MatchDataManager
import app.match.sync.NetworkMonitor
import app.match.sync.PostAuthInitWaiter
import app.match.sync.RemoteConfigManager
import app.match.sync.UpdateDownloader
import app.match.sync.UpdateStateHolder

// ---------------------------------------------------------------------------
// ViewModel for the splash screen startup flow
// ---------------------------------------------------------------------------
@HiltViewModel
class SplashViewModel @Inject constructor(

    @ApplicationContext val context: Context,
    val authRepository: AuthRepository,
    val updateRepository: UpdateRepository,
    val collectionManager: CollectionManager,
    val collectionPreferences: CollectionHolder,
    @JvmField val connectivityManager: NetworkMonitor,
    val remoteConfigManager: RemoteConfigManager,
    @JvmField val apkDownloader: UpdateDownloader,
    val matchDataManager: MatchDataManager,
    val matchesRepository: MatchesRepository,
    val firestoreSyncService : FirestoreSyncService,
    val authorizationManager: AuthorizationManager,
    val appStartupInitializer: PostAuthInitWaiter,
    val unifiedMatchesDao :  AuthMatchRepository,
    val sessionManager: BookingCodeKeys,
    val splashDataLoader: UpdateStateHolder,
) : StateViewModel<SplashState>() {

    /** Hosting activity, released in onCleared */
    var activity: Activity? = null

    /** Holds the reference to the currently active startup coroutine */
    var startupJob: Job? = null

    @Volatile
    var started = false

    /**
     * While true, onMatchesLoaded records the load but does not start loading. resumeIfPending and
     * RetryDialogRetry clear it.
     */
    @Volatile
    var paused = false

    /**
     * Set when matches finished loading during a pause, so that resumeIfPending knows to call
     * startLoading.
     */
    @Volatile
    private var pendingRestart = false

    /** State exposed by the splash data loader */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<Any> = splashDataLoader.stateFlow as StateFlow<Any>

    /**
     * Starts the startup coroutines.
     */
    init {
        // All three coroutines run in viewModelScope and are cancelled with it when the ViewModel
        // is cleared.
        viewModelScope.launch { SplashStateCollector(this@SplashViewModel)(this) }
        viewModelScope.launch { SplashErrorCollector(this@SplashViewModel)(this) }
        viewModelScope.launch { AuthCheckCoroutine(this@SplashViewModel).run() }
    }

    /** Background coroutine scope for post-load work */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the initial UI state shown before splash logic begins.
     */
    override fun initialState() = SplashState(
        false,
        null,
        false,
        false,
        null,
        0L,
        0,
        UpdateState(
            false,
            false,
            0,
            false,
            null,
        ),
        null,
        false,
        "",
        6,
        0,
        0,
        DialogState(),
        null,
        null,
        null,
        false,
        null,
        false,
        0,
    )

    /**
     * Runs once until a retry resets the flag.
     */
    fun startLoading() {
        // Makes repeat calls no-ops: if onMatchesLoaded and resumeIfPending both reach this
        // method, only the first one emits the effect and starts the check.
        if (started) return
        started = true
        emitEffect(SplashEffect.LoadingStarted)
        // Runs on the IO-bound SupervisorJob scope, so a failure here does not cancel other
        // children of that scope. onCleared cancels the scope.
        scope.launch { BackgroundUpdateCheckCoroutine(this@SplashViewModel).run() }
    }

    /**
     * Handles splash screen events.
     */
    fun onEvent(event: SignInEvent) {
        when (event) {
            is AbstractSignInEvent -> {
                // Cancels the previous init run before replacing it, so startupJob only ever
                // points at the newest init coroutine.
                startupJob?.cancel()
                startupJob = viewModelScope.launch { SplashInitCoroutine(this@SplashViewModel, null).run() }
            }

            is UpdateAccepted -> {
                // Same launch as startInAppUpdate.
                viewModelScope.launch { StartUpdateCoroutine(this@SplashViewModel).run() }
            }

            is UpdateDeclined -> {
                // Declining the update lifts the pause and replays a match load that was deferred
                // while the prompt was shown.
                resumeIfPending()
            }

            is UpdateCompleted -> {
                resumeIfPending()
            }

            is InstallApk -> {
                // Passes the event's uri to the install coroutine; the third argument and the
                // invoke argument are null.
                viewModelScope.launch { InstallApkCoroutine(this@SplashViewModel, event.uri, null).invoke(this, null) }
            }

            is GoogleSignInSuccess -> {
                viewModelScope.launch {
                    // The success event's photo URL and id token are handed to the sign-in task,
                    // which runs in viewModelScope.
                    GoogleSignInTask(this@SplashViewModel, event.photoUrl, event.idToken).run()
                }
            }

            is GoogleSignInFailed -> {
                // Shows the description dialog and drops the cached credential before telling the
                // activity that sign-in failed.
                updateState { copy(showGoogleDescriptionDialog = true, lastGoogleCredential = null) }
                emitEffect(SplashEffect.SignInFailed)
            }

            is NoCredentialsAvailable -> {
                // Back to the sign-in screen and its button
                updateState { copy(showGoogleDescriptionDialog = false, lastGoogleCredential = null, isSignInHandler = false, fetchAttempt = 0) }
            }

            is InitiateGoogleSignIn -> {
                // The state is marked as signing in before LaunchSignIn is emitted, so the screen
                // already shows that state when the sign-in UI opens.
                updateState {
                    copy(
                        isSignInHandler = true,
                        googleDescription = false,
                        isrestarting = true
                    )
                }
                emitEffect(SplashEffect.LaunchSignIn)
            }

            is SignInWarmingUp -> {
                // Records which warm-up attempt is running and keeps the sign-in flag set while it
                // does.
                updateState {
                    copy(
                        fetchAttempt = event.attempt,
                        isSignInHandler = true
                    )
                }
            }

            is RetryDialogRetry -> {
                // All three flags are cleared, so startLoading and onMatchesLoaded will run again
                // for the new attempt.
                started = false
                paused = false
                pendingRestart = false
                startupJob?.cancel()
                // The HIDE_DIALOGS reducer runs first; the following copy then hides the retry
                // dialog and turns the summary spinner back on.
                updateState(SplashStateReducer2.HIDE_DIALOGS)
                updateState {
                    copy(
                        showRetryDialog = false,
                        summaryLoading = true,
                        isSignInHandler = false
                    )
                }
                // Resets the status message to "Retrying…" with the value 5, below the 35 set at
                // the first step of a full startup.
                splashDataLoader.setStatusMessage(
                    5,
                    "Retrying…"
                )
                startupJob?.cancel()
                startupJob = viewModelScope.launch { SplashInitCoroutine(this@SplashViewModel, null).run() }
            }
        }
    }

    /**
     * Resume startup after update/decline if a restart is pending.
     */
    fun resumeIfPending() {
        // The pause is lifted even when nothing is pending, so later loads pass straight through
        // onMatchesLoaded. Example: matches load while an update prompt is paused, which sets
        // pendingRestart; the user then declines, and this call clears the flag and starts
        // loading.
        paused = false
        if (pendingRestart) {
            pendingRestart = false
            val matchesCount = state.value.matchesCount
            val currentCount = state.value.matchesCount
            // startLoading still checks started, so a restart after loading has already begun does
            // nothing.
            startLoading()
        }
    }

    /**
     * Called when matches are fully loaded. Records the load time and continues startup.
     */
    fun onMatchesLoaded(matchCount: Int, currentTime: Long) {
        // Once loading has started, later loads from another startup path are ignored.
        if (started) return

        // While paused, defer the restart until resumeIfPending() runs.
        if (paused) {
            // The load time is still stored while deferring, so the state reflects this load when
            // loading resumes.
            pendingRestart = true
            updateState { copy(lastLoadTime = currentTime) }
            return
        }

        updateState {
            copy(
                lastLoadTime = currentTime
            )
        }
        startLoading()
    }


    /**
     * Launches the late-write recovery watcher.
     */
    fun startLateWriteWatcher(isPremium: Boolean) {
        // Used when a wait for the Firestore sync returns null. The watcher runs in
        // viewModelScope, not in the caller's coroutine.
        viewModelScope.launch {
            SplashRecoveryLauncher(this@SplashViewModel, isPremium)(this)
        }
    }

    /**
     * Path that reuses existing data. LoadDataCoroutine reports whether Room still has data. If it
     * does not, or if SyncCoroutine counts zero matches, the method falls back to runSoftResync
     * instead of a full reset.
     */
    suspend fun runFastStartup(
        savedCollection: String,
        isPremium: Boolean
    ) {

        try {
            // Check whether Room still holds matches from the last session
            val count = withContext(kotlinx.coroutines.Dispatchers.IO) {
                LoadDataCoroutine(this@SplashViewModel, savedCollection, isPremium).run() as Boolean
            }
            if (!count) {
                Log.w(TAG, "⚠️ Fast startup: Room empty — soft re-sync without clearing state")
                runSoftResync(savedCollection, isPremium)
                return
            }

            // Load the match count on the IO thread
            val matchCount = withContext(kotlinx.coroutines.Dispatchers.IO) {
                SyncCoroutine(this@SplashViewModel, isPremium).run() as Int
            }
            if (matchCount > 0) {
                updateState {
                    copy(
                        matchesCount = matchCount
                    )
                }
                onMatchesLoaded(matchCount, System.currentTimeMillis())
            } else {
                Log.w(TAG, "⚠️ Fast startup: Room empty for returning user — soft re-sync without clearing state")
                runSoftResync(savedCollection, isPremium)
            }


        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling startupJob stops this path instead of
            // being treated as a failure that triggers a re-sync.
            throw e
        } catch (e: Exception) {

            // Any other error falls back to a soft re-sync. That function catches its own errors
            // and puts them in the state.
            Log.e(TAG, "Error during fast startup", e)

            // Fall back to a soft re-sync instead of surfacing an error.
            runSoftResync(savedCollection, isPremium)
        }
    }

    /**
     * First-time/logged-out startup path: persists the collection, waits for the
     * Firestore sync and then loads the matches.
     */
    suspend fun runFullStartup(
        savedCollection: String,
        isPremium: Boolean
    ) {
        // The status values rise through 35, 40 and 70 as the steps below complete.
        try {
            // Step 1 — show "preparing" state immediately
            splashDataLoader.setStatusMessage(
                35,
                "Preparing fresh data…"
            )

            withContext(Dispatchers.IO) { LoadPendingDataCoroutine(this@SplashViewModel).run() }

            // Persist the selected collection and premium flag
            collectionPreferences.saveCollection(savedCollection)
            collectionPreferences.preferences().edit().putBoolean("last_is_premium", isPremium).apply()
            // commit() writes synchronously, so the collection is stored before the fetch below
            // starts; the premium flag above is written asynchronously with apply().
            collectionManager.fetcher.prefs.edit()
                .putString("current_collection", savedCollection)
                .commit()

            // Matches tied to the previous collection are cleared only when the state says the
            // collection changed.
            if (state.value.collectionChanged) {
                withContext(Dispatchers.IO) {
                    ClearAuthMatchesCoroutine(this@SplashViewModel, isPremium).run()
                }
            }

            splashDataLoader.setStatusMessage(
                40,
                "Tightening a few bolts…"
            )
            withContext(Dispatchers.IO) { ResetAndFetchCoroutine(this@SplashViewModel, savedCollection, isPremium).run() }

            // Wait for the Firestore sync; null means it timed out
            val ok = withContext(Dispatchers.IO) { AwaitStateTimeoutTask(this@SplashViewModel).run() }
            // A null result means the sync wait gave up. The late-write watcher takes over and
            // this path returns without calling onMatchesLoaded.
            if (ok == null) {
                Log.w(TAG, "Firestore sync timed out after 120s — starting late-write recovery watcher")
                startLateWriteWatcher(isPremium)
                return
            }

            // The session key for this collection and premium flag is promoted only after the sync
            // has reported success.
            sessionManager.promote(BookingCodeKeys.sessionKey(savedCollection, isPremium))
            collectionManager.saveOldCollection()

            splashDataLoader.setStatusMessage(
                70,
                "Preparing matches…"
            )
            // Declared with var because the retry branch below reloads the count.
            var matchCount = withContext(kotlinx.coroutines.Dispatchers.IO) {
                splashRepositoryInitAlt(this@SplashViewModel, isPremium)
            }

            if (matchCount == 0) {
                Log.w(
                    TAG,
                    "⚠️ writeComplete fired but Room is empty — concurrent session may have signaled early. Resetting and waiting for the actual session ($savedCollection, premium=$isPremium) data…"
                )
                // Reset the sync flags and wait for the write again
                firestoreSyncService.writeComplete.value = false
                // Both sync flags are reset to false so that the second wait needs a fresh
                // completion signal rather than the one already seen.
                firestoreSyncService.syncComplete.value = false
                // A second wait; as above, null hands over to the late-write watcher.
                val writeOk = withContext(Dispatchers.IO) { SplashTimeoutTask(this@SplashViewModel).run() }

                if (writeOk == null) {
                    Log.w(TAG, "⚠️ Retry writeComplete timed out (90s) — starting late-write recovery watcher")
                    startLateWriteWatcher(isPremium)
                    return
                }
                // The reload after the retry uses splashRepositoryInit, not the Alt variant used
                // for the first count.
                matchCount = withContext(Dispatchers.IO) { splashRepositoryInit(this@SplashViewModel, isPremium) }
            }

            if (matchCount > 0) {
                updateState {
                    copy(
                        matchesCount = matchCount
                    )
                }
                onMatchesLoaded(matchCount, System.currentTimeMillis())
            } else {
                Log.e(TAG, "No matches loaded into cache after retry")
                // After the retry fails, the retry dialog is shown and the spinner stops;
                // RetryDialogRetry starts over from there.
                updateState { copy(showRetryDialog = true, summaryLoading = false) }
            }


        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error during full startup", e)
            // Errors are logged and rethrown, so the caller decides how a failed full startup is
            // shown.
            throw e
        }
    }

    /**
     * Soft re-sync: persists the collection, waits for the Firestore sync and reloads
     * the matches while the existing state stays on screen.
     */
    suspend fun runSoftResync(savedCollection: String, isPremium: Boolean) {
        try {
            // Persist the selected collection and premium flag
            collectionPreferences.saveCollection(savedCollection)
            collectionPreferences.preferences().edit().putBoolean("last_is_premium", isPremium).apply()

            // setLoading runs on the IO dispatcher before the sync wait.
            withContext(Dispatchers.IO){setLoading(isPremium)}

            // Wait for the Firestore sync; null means it timed out
            val ok = withContext(Dispatchers.IO) { AwaitStateTimeoutTask(this@SplashViewModel).run() }
            if (ok == null) {
                Log.w(TAG, "Soft re-sync timed out after 120s")
                startLateWriteWatcher(isPremium)
                return
            }

            // As in the full startup, the session is promoted only after a successful sync.
            sessionManager.promote(BookingCodeKeys.sessionKey(savedCollection, isPremium))
            collectionManager.saveOldCollection()

            // Load matches and update state
            val matchCount = withContext(Dispatchers.IO) { loadConfig(isPremium) }
            if (matchCount > 0) {
                updateState {
                    copy(
                        matchesCount = matchCount
                    )
                }
                onMatchesLoaded(matchCount, System.currentTimeMillis())
            } else {
                Log.e(TAG, "Soft re-sync: No matches loaded after Firestore write")
                // Here a zero count shows the no-matches dialog, not the retry dialog used by
                // runFullStartup.
                updateState {
                    copy(
                        showNoMatchesDialog = true,
                        summaryLoading = false
                    )
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Error during soft re-sync", e)
            // Errors end here: the message goes into the state and nothing is rethrown, which also
            // ends the fast path's fallback.
            updateState { copy(error = e.message) }
        }
    }

    /** Emits a one-off effect to the activity (StateViewModel.emit). */
    fun emitEffect(effect: () -> Any) = emit(effect)

    /**
     * Delegates to emit in the same way as emitEffect.
     */
    fun sendEffect(effect: () -> Any) = emit(effect)

    /** Starts the pending update: the store flow, or the APK download when a URL is set. */
    fun startInAppUpdate() {
        viewModelScope.launch { StartUpdateCoroutine(this@SplashViewModel).run() }
    }

    /** Opens the installer for the downloaded APK; nothing happens before a download finished. */
    fun completeInstallUpdate() {
        // Returns without effect until a downloaded APK uri is present in the update state.
        val apkUri = state.value.updateState?.downloadedApkUri ?: return
        apkDownloader.openApk(apkUri)
    }

    /**
     * Cancels background work and job references when ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        (updateRepository as UpdateRepositoryImpl).appUpdateManager.unregisterListener()
        // unregisterReceiver throws if the receiver is not registered; any exception here is
        // swallowed so that the rest of the cleanup still runs.
        try {
            val receiver = apkDownloader.receiver
            if (receiver != null) {
                apkDownloader.context.unregisterReceiver(receiver)
                // Clearing the field keeps the receiver from being unregistered a second time.
                apkDownloader.receiver = null
            }
        } catch (e: Exception) {
        }
        apkDownloader.cancelDownload()
        // Drops the reference to the activity so that the ViewModel does not keep it alive.
        activity = null
        startupJob?.cancel()
        // viewModelScope is cancelled by the framework, but this separate scope is not, so its
        // background update check is stopped here.
        scope.cancel()
    }

    private companion object {
        /**
         * Log tag used by the startup paths above.
         */
        const val TAG = "SplashViewModel"
    }

}
