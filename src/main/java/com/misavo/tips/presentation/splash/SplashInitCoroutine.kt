package com.misavo.tips.presentation.splash

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.misavo.mpesa.utils.NetworkUtils
import kotlinx.coroutines.CancellationException

/**
 * The startup run after the auth check, a sign-in or a retry. Without a user it asks the activity
 * for the Google account picker. With one it resolves today's match collection, reads the premium
 * flag and loads the matches: fast from Room when collection and premium flag are those of the
 * last session, else in full from Firestore. [serverCollection] is the collection the caller has
 * already fetched, or null.
 */
internal class SplashInitCoroutine(
    private val viewModel: SplashViewModel,
    private val serverCollection: String?
) {

    suspend fun run() {
        try {
            start()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Full startup rethrows its failures; here they end as the retry dialog.
            Log.e(TAG, "Startup failed", e)
            if (offline()) return
            viewModel.updateState { copy(isLoading = false, error = e.message, showRetryDialog = true, summaryLoading = false) }
        }
    }

    private suspend fun start() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            viewModel.updateState { copy(isLoading = false, isUserAuthenticated = false) }
            viewModel.splashDataLoader.state.value = SplashUiState.ReadyForSignIn
            return
        }
        viewModel.updateState { copy(isLoading = true, isUserAuthenticated = true, userName = user.displayName) }
        viewModel.splashDataLoader.setProgress(20, "Checking today's matches…")

        // Today's collection comes from zdate/zdate; the fetch falls back to the stored one.
        val collection = serverCollection ?: splashTimeoutWait(viewModel)
        if (collection == null) {
            if (offline()) return
            Log.w(TAG, "No match collection available — showing retry dialog")
            viewModel.updateState { copy(isLoading = false, showRetryDialog = true, summaryLoading = false) }
            return
        }

        // The premium flag decides which documents may be read; unknown counts as not premium.
        val isPremium = viewModel.authorizationManager.awaitPremiumStatus(3_000L) ?: false
        val prefs = viewModel.collectionPreferences.preferences()
        val savedCollection = prefs.getString("current_collection_d1", null)
        val savedPremium = if (prefs.contains("last_is_premium")) prefs.getBoolean("last_is_premium", false) else null
        val changed = savedCollection != collection || savedPremium != isPremium
        viewModel.updateState {
            copy(
                serverCollection = collection,
                cachedCollection = savedCollection?.takeIf { it != collection },
                collectionChanged = changed
            )
        }
        // A newer version announced for the app is offered first: its dialog shows, and the way to
        // the main screen waits until the update is taken or declined.
        viewModel.checkForUpdateSafely()?.let { viewModel.remoteConfigManager.buildResult(it) }?.takeIf { it.isUpdateAvailable }?.let { info ->
            viewModel.updateState(UpdateStateLambda(info, 0))
            viewModel.emitEffect(CreateHelperLambda(info, 0))
            viewModel.paused = true
        }
        if (changed) {
            viewModel.runFullStartup(collection, isPremium)
        } else {
            viewModel.runFastStartup(collection, isPremium)
        }
    }

    /**
     * After a failed start: with neither a validated network (NetworkCheckCoroutine) nor an answer
     * from the probe, the offline dialog shows in place of the retry dialog.
     */
    private suspend fun offline(): Boolean {
        if (NetworkCheckCoroutine(viewModel, null).invoke(null, null) as Boolean || NetworkUtils.isInternetReachable()) return false
        Log.w(TAG, "No internet connection — showing offline dialog")
        viewModel.updateState(SplashStateReducer2.SHOW_OFFLINE_DIALOG)
        viewModel.updateState(SplashStateReducer2.SHOW_OFFLINE_ERROR)
        return true
    }

    private companion object {
        const val TAG = "SplashViewModel"
    }
}
