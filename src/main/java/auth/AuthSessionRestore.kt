package auth

import app.repository.FirebaseAuthRepository
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.flow.first

/**
 * Restores the signed-in user's analytics id and loaded user data
 */
internal suspend fun AuthViewModel.authSessionRestore() {
    // The result is ignored, so restoring goes ahead whether or not authorization passes.
    authorizationManager.checkAuthorized()
    when (val state = authState.first()) {
        is AuthState.LoggedIn -> {
            // Set user ID and load user document
            analytics.setUserId(state.userId)
            // Requires authRepository to be a FirebaseAuthRepository, or the cast throws.
            val authRepo = authRepository as FirebaseAuthRepository
            val userData = authRepo.loadUserData(state.userId)
            // A null result leaves userStore unchanged.
            if (userData != null) {
                // User document loaded successfully
                userStore.store(userData.user)
            }
        }
        else -> {
            // User is not logged in, no session to restore
        }
    }
}
