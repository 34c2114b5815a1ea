/*
 * Runs the Google sign-in step of the splash flow, reporting progress through the splash data
 * loader and the view-model state. It signs out of Firebase, signs in with the ID token, then
 * forces a token refresh, all on the IO dispatcher. If a saved collection id and premium flag
 * exist, the remote id matches, and the cached count is positive, it checks for an update, marks
 * the state ready and takes the fast startup path. Otherwise it launches the full init coroutine.
 * Failures other than cancellation mark the state failed.
 */
package com.misavo.tips.presentation.splash

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MisavoApplication
import app.match.sync.SplashLoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleSignInTask(
    private val viewModel: SplashViewModel,
    private val photoUrl: String?,
    private val idToken: String
) {
    suspend fun run() {
        try {
            // Progress starts at 0 here and moves to 30 once Firebase sign-in has returned.
            viewModel.splashDataLoader.state.value = SplashLoadingState(true, "Signing in...", 0)
            if (photoUrl != null) {
                // The URL is written only when present, so a null leaves any value stored earlier
                // unchanged.
                viewModel.sessionManager.preferences.edit().putString("google_photo_url", photoUrl).apply()
            }
            withContext(Dispatchers.IO) {
                // Any current Firebase user is signed out before the new token is used to sign in.
                FirebaseAuth.getInstance().signOut()
                viewModel.signInWithGoogle(idToken)
            }
            // The sign-in is logged through the app's analytics
            (viewModel.context as? MisavoApplication)?.analyticsManager?.logLogin("google")
            viewModel.splashDataLoader.setProgress(30, "Verifying security...")
            withContext(Dispatchers.IO) {
                // A forced refresh gets a fresh ID token rather than a stored one.
                SplashManager(true).fetchIdTokenMapCoroutineProgression(this)
            }
            val user = FirebaseAuth.getInstance().currentUser
            val userName = user?.displayName
            viewModel.updateState { copy(status = "Logging in $userName...") }
            // The fast path needs both a saved collection id and a stored premium flag.
            val localCollectionId = viewModel.collectionPreferences.prefs.getString("current_collection_d1", null)
            // Stays null unless the remote collection id was fetched; handed to the full startup path
            var remoteCollectionId: String? = null
            if (localCollectionId != null) {
                val collectionPreferences = viewModel.collectionPreferences
                // contains() tells a missing flag (null, fast path skipped) apart from a stored
                // false, which getBoolean's default alone would hide.
                val localIsPremium: Boolean? = if (collectionPreferences.prefs.contains("last_is_premium")) {
                    collectionPreferences.prefs.getBoolean("last_is_premium", false)
                } else null
                if (localIsPremium != null) {
                    remoteCollectionId = withContext(Dispatchers.IO) {
                        splashTimeoutWait(viewModel)
                    }
                    // Example: local "c1" with remote "c1" goes on; remote "c2" or null falls
                    // through, and that remote value is handed to the full init.
                    if (remoteCollectionId != null && remoteCollectionId == localCollectionId) {
                        val cachedCount = withContext(Dispatchers.IO) {
                            splashRouteCheck(viewModel, localCollectionId, localIsPremium)
                        }
                        // A count of 0 skips the fast path and falls through to full startup.
                        if (cachedCount > 0) {
                            val updateInfo = withContext(Dispatchers.IO) {
                                RetryBlock(viewModel).checkForUpdate()
                            }
                            // A null result skips the update prompt, but the flow still reaches
                            // the ready state below.
                            if (updateInfo != null) {
                                val globalUpdateInfo = viewModel.remoteConfigManager.buildResult(updateInfo)
                                if (globalUpdateInfo.isUpdateAvailable) {
                                    val updateMsg = globalUpdateInfo.message
                                    // Stores the message with an available flag of true and the
                                    // required flag taken from the result.
                                    viewModel.collectionPreferences.save(updateMsg, true, globalUpdateInfo.isUpdateRequired)
                                    viewModel.updateState {
                                        copy(
                                            isUpdateRequired = globalUpdateInfo.isUpdateRequired,
                                            isUpdateAvailable = true,
                                            updateMessage = globalUpdateInfo.message ?: "",
                                            isLoading = false,
                                            status = "Update available",
                                            progress = 1f
                                        )
                                    }
                                    viewModel.emitLazy {
                                        viewModel.updateCache(
                                            isForceUpdateRequired = globalUpdateInfo.isUpdateRequired,
                                            isUpdateAvailable = true,
                                            updateMessage = globalUpdateInfo.message ?: ""
                                        )
                                    }
                                    // Set only when an update is available; the ready state and
                                    // fast startup below still run afterwards.
                                    viewModel.paused = true
                                }
                            }
                            viewModel.updateState {
                                copy(
                                    isReady = true,
                                    isLoading = false,
                                    status = "Ready",
                                    progress = 1f
                                )
                            }
                            val appStartupInitializer = viewModel.appStartupInitializer
                            // The flag is only ever set here, never cleared.
                            if (!appStartupInitializer.postAuthReady) {
                                appStartupInitializer.postAuthReady = true
                            }
                            viewModel.splashDataLoader.state.value = SplashLoadingState(true, "Initializing...", 0)
                            // Uses the local id and premium flag, whose id has already matched the
                            // remote one.
                            viewModel.runFastStartup(localCollectionId, localIsPremium)
                            // Returning here skips the full-startup launch below.
                            return
                        }
                    }
                }
            }
            viewModel.splashDataLoader.state.value = SplashLoadingState(true, "Initializing...", 0)
            // Any earlier startup job is cancelled before the new one replaces it in startupJob.
            viewModel.startupJob?.cancel()
            // Launched in viewModelScope, so run() returns without waiting for the full init to
            // finish.
            viewModel.startupJob = viewModel.viewModelScope.launch {
                SplashInitCoroutine(viewModel, remoteCollectionId).run()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a sign-in failure.
            throw e
        } catch (e: Exception) {
            Log.e("SplashViewModel", "Google sign-in failed", e)
            // Any other exception stops loading, resets progress to 0 and sets the failed flag.
            viewModel.updateState {
                copy(
                    isFailed = true,
                    isLoading = false,
                    progress = 0f
                )
            }
            viewModel.emitLazy {
                // Falls back to a fixed message when the exception carries none.
                viewModel.updateCache(error = e.message ?: "Sign-in failed")
            }
        }
    }
}
