/*
 * Follows the Firebase auth state. Each emission clears the in-progress flag, and only a signed-in
 * state schedules revalidation.
 */
package app.match.sync

import app.repository.FirebaseAuthRepository

internal suspend fun eventCollectorCoroutine(owner: AuthorizationManager) {
    (owner.authRepository as FirebaseAuthRepository).publicAuthState.collect { isAuthed ->
        owner.isAuthorizationInProgress.set(false)
        if (isAuthed) {
            owner.scheduleAuthRevalidation()
        }
    }
}
