/*
 * Runs the sign-in check on the IO dispatcher, then branches on its result. A signed-in user gets
 * a state reset for primary loading, with error, cache and content flags cleared, and a new
 * startup job on the view model's scope. Otherwise the auth-checking and loading flags are
 * switched off and the shared loader state becomes ReadyForSignIn.
 */
package com.misavo.tips.presentation.splash

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Checks the sign-in state off the main thread and starts the full startup when signed in. */
internal class AuthCheckCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        // The check's result is cast to Boolean afterwards, so a result that is not a Boolean
        // throws ClassCastException here.
        val isAuthenticated = withContext(Dispatchers.IO) {
            UserSignedInCheck(viewModel)(this)
        } as Boolean
        if (isAuthenticated) {
            val currentUser = FirebaseAuth.getInstance().currentUser
            // This is null when there is no current user or the user has no display name, and the
            // state then holds a null userName.
            val userName = currentUser?.displayName
            viewModel.updateState {
                copy(
                    isPrimaryLoading = true,
                    isCheckingAuth = false,
                    userName = userName,
                    primaryLoadingMessage = "Loading your matches...",
                    showContent = false,
                    contentDelayStarted = false,
                    primarySyncComplete = false,
                    hasError = false,
                    errorMessage = null,
                    errorTitle = null,
                    hasCachedData = false,
                    shouldCheckCache = false
                )
            }
            // Any earlier startup job is cancelled before the field is replaced, so only the
            // newest launch is tracked and cancellable.
            viewModel.startupJob?.cancel()
            viewModel.startupJob = viewModel.viewModelScope.launch { SplashInitCoroutine(viewModel, null).run() }
        } else {
            viewModel.updateState {
                copy(
                    isCheckingAuth = false,
                    isPrimaryLoading = false,
                    isUserAuthenticated = false
                )
            }
            // No user: the activity opens the Google account picker.
            viewModel.splashDataLoader.state.value = SplashUiState.ReadyForSignIn
        }
    }
}
