package auth

import app.repository.FirebaseAuthRepository
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.flow.first

/**
 * Performs automatic authentication state check and analytics logging
 */
internal suspend fun AuthViewModel.autoLoginCheck() {
    // Check authorization first
    if (!authorizationManager.checkAuthorized()) {
        // Without authorization nothing below runs: no analytics user id, no app_open event and no
        // user data load.
        return
    }

    // first() reads only the current auth state; later state changes are not observed here.
    when (val state = authState.first()) {
        is AuthState.LoggedIn -> {
            // Set user ID for analytics
            analytics.setUserId(state.userId)
            analytics.setUserProperty("account_type", "returning")

            // Log app open
            analytics.logEvent(
                "app_open", mapOf(
                    "logged_in" to true
                )
            )

            // Load user data
            val authRepo = authRepository as FirebaseAuthRepository
            // The cast throws ClassCastException unless authRepository is a
            // FirebaseAuthRepository.
            val userData = authRepo.loadUserData(state.userId)

            // When no user data comes back, userStore keeps whatever it held.
            if (userData != null) {
                userStore.store(userData.user)
            }
        }
        else -> {}
    }
}
