/*
 * Turns an integer kind into a SplashState transformation. Each invoke copies the given state and
 * changes only the fields that kind names, keeping every other field as passed in. Callers hand
 * the companion constants to updateState, as the recovery watcher does with SHOW_TIMEOUT,
 * SHOW_NO_MATCHES_RETRY and SHOW_GENERIC_ERROR. Privacy policy kinds also copy the nested
 * privacyPolicyState.
 */
package com.misavo.tips.presentation.splash

import app.match.sync.FetchDialogState
import app.ui.event.SplashState

// SplashState reducer — each instance holds only its kind, produces a new SplashState.
class SplashStateReducer2(private val kind: Int) : (SplashState) -> SplashState {
    /**
     * Kinds 0, 2 and 3 have no companion constant here, and kind 3 gives the same state as kind 9.
     */
    override fun invoke(state: SplashState): SplashState = when (kind) {
        // Clears only the error flag; the retry count and the loading flag keep their values.
        0 -> state.copy(privacyPolicyState = state.privacyPolicyState.copy(hasPrivacyPolicyError = false))
        1 -> state.copy(isLateWriteRecovery = false)
        2 -> state.copy(privacyPolicyState = state.privacyPolicyState.copy(isPrivacyPolicyLoading = true))
        3 -> state.copy(privacyPolicyState = state.privacyPolicyState.copy(isPrivacyPolicyLoading = false))
        // Raising the error also resets privacyPolicyRetryCount to 0.
        4 -> state.copy(privacyPolicyState = state.privacyPolicyState.copy(hasPrivacyPolicyError = true, privacyPolicyRetryCount = 0))
        // Unlike RESET (kind 8), this leaves isLateWriteRecovery untouched.
        5 -> state.copy(showOfflineError = false, showRetryDialog = false)
        // Turns on loading but keeps any errorMessage; only kind 15 (CLEAR_ERROR) also sets it to
        // null.
        6 -> state.copy(isLoading = true)
        7 -> state.copy(showOfflineError = false)
        8 -> state.copy(isLateWriteRecovery = false, showOfflineError = false, showRetryDialog = false)
        9 -> state.copy(privacyPolicyState = state.privacyPolicyState.copy(isPrivacyPolicyLoading = false))
        // Error kinds 10, 13, 14, 16, 17 and 18 all stop loading, set a message and turn off
        // immediateNavigation. Kinds 13, 14 and 16 produce identical states, so editing one
        // message leaves the other two unchanged.
        10 -> state.copy(isLoading = false, errorMessage = "Unable to connect to server.", immediateNavigation = false)
        // Shows the offline dialog rather than errorMessage; errorMessage and immediateNavigation
        // keep their previous values.
        11 -> state.copy(isLoading = false, fetchDialogState = FetchDialogState(isVisible = true, message = "No internet connection detected.\n\nPlease check your connection and tap Retry."))
        12 -> state.copy(showOfflineError = true)
        13 -> state.copy(isLoading = false, errorMessage = "No matches available. Please check your connection and try again.", immediateNavigation = false)
        14 -> state.copy(isLoading = false, errorMessage = "No matches available. Please check your connection and try again.", immediateNavigation = false)
        15 -> state.copy(isLoading = true, errorMessage = null)
        16 -> state.copy(isLoading = false, errorMessage = "No matches available. Please check your connection and try again.", immediateNavigation = false)
        17 -> state.copy(isLoading = false, errorMessage = "Connection timed out. Please check your internet and try again.", immediateNavigation = false)
        18 -> state.copy(isLoading = false, errorMessage = "An error occurred. Please try again.", immediateNavigation = false)
        else -> state.copy(privacyPolicyState = state.privacyPolicyState.copy(hasPrivacyPolicyError = true, privacyPolicyRetryCount = 0))
    }

    companion object {
        val CLEAR_LATE_WRITE_RECOVERY: SplashStateReducer2 = SplashStateReducer2(1)
        val SHOW_PRIVACY_POLICY_ERROR: SplashStateReducer2 = SplashStateReducer2(4)
        val HIDE_DIALOGS: SplashStateReducer2 = SplashStateReducer2(5)
        /**
         * SHOW_SPINNER below is this same instance rather than a separate kind, so it also applies
         * kind 6.
         */
        val SET_LOADING: SplashStateReducer2 = SplashStateReducer2(6)
        // The spinner the APK download shows while it starts (DownloadApkAction)
        @JvmField val SHOW_SPINNER: SplashStateReducer2 = SET_LOADING
        val HIDE_OFFLINE_ERROR: SplashStateReducer2 = SplashStateReducer2(7)
        val RESET: SplashStateReducer2 = SplashStateReducer2(8)
        val HIDE_PRIVACY_POLICY_LOADING: SplashStateReducer2 = SplashStateReducer2(9)
        val SHOW_CONNECTION_ERROR: SplashStateReducer2 = SplashStateReducer2(10)
        val SHOW_OFFLINE_DIALOG: SplashStateReducer2 = SplashStateReducer2(11)
        val SHOW_OFFLINE_ERROR: SplashStateReducer2 = SplashStateReducer2(12)
        val SHOW_NO_MATCHES: SplashStateReducer2 = SplashStateReducer2(13)
        val SHOW_RETRY_ERROR: SplashStateReducer2 = SplashStateReducer2(14)
        val CLEAR_ERROR: SplashStateReducer2 = SplashStateReducer2(15)
        val SHOW_NO_MATCHES_RETRY: SplashStateReducer2 = SplashStateReducer2(16)
        val SHOW_TIMEOUT: SplashStateReducer2 = SplashStateReducer2(17)
        val SHOW_GENERIC_ERROR: SplashStateReducer2 = SplashStateReducer2(18)
        /**
         * Kind 19 reaches the else branch, so it gives the same state as
         * SHOW_PRIVACY_POLICY_ERROR, and so does any kind above 18.
         */
        val PRIVACY_POLICY_FAILED: SplashStateReducer2 = SplashStateReducer2(19)
    }
}
