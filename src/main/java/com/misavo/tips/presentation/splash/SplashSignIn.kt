package com.misavo.tips.presentation.splash

import app.match.sync.UpdateInfo
import app.match.sync.UpdateState
import app.ui.event.ShowUpdateDialog
import app.ui.event.SplashResult
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.domain.model.AuthState
import kotlinx.coroutines.flow.first

/**
 * Signs in with the Google ID token through the auth repository; a sign-in that ends without a
 * user throws, so the caller reports it as failed.
 */
internal suspend fun SplashViewModel.signInWithGoogle(idToken: String) {
    authRepository.signInWithIdToken(idToken)
    if (FirebaseAuth.getInstance().currentUser == null) {
        val state = authRepository.authState.first()
        throw IllegalStateException((state as? AuthState.Error)?.message ?: "Google sign-in failed")
    }
}

/** Builds the effect only when it is emitted. */
internal fun SplashViewModel.emitLazy(effect: () -> Any) = emitEffect(effect)

/**
 * The splash effect for an update found at sign-in, or for a sign-in [error]: an update dialog
 * carrying the message, or the error message.
 */
internal fun SplashViewModel.updateCache(
    isForceUpdateRequired: Boolean = false,
    isUpdateAvailable: Boolean = false,
    updateMessage: String = "",
    error: String? = null
): SplashResult = if (error != null) {
    SplashResult.ShowError(error)
} else {
    ShowUpdateDialog(
        UpdateInfo(isUpdateAvailable, isForceUpdateRequired, "", updateMessage, if (isUpdateAvailable) UpdateState.AVAILABLE else UpdateState.NONE, 0, "", null)
    )
}

/** The update message, which UpdateInfo keeps as its description. */
internal val UpdateInfo.message: String get() = description
