/*
 * Sends Firebase auth-state changes to one of three targets chosen by kind. 0 pushes the current
 * user into a producer channel, and 1 passes the event to a ChatApiClient. Any other value updates
 * a FirebaseAuthRepository: a signed-in user starts a premium-status fetch on the repository's
 * scope.
 */
package app.match.sync

import app.repository.FirebaseAuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.misavo.tips.data.api.ChatApiClient
import com.misavo.tips.domain.model.AuthState
import kotlinx.coroutines.launch

internal class AuthStateForwarder(
    private val target: Any,
    private val kind: Int
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        when (kind) {
            0 -> (target as kotlinx.coroutines.channels.ProducerScope<FirebaseUser?>).trySend(auth.currentUser)
            1 -> (target as ChatApiClient).onAuthStateChanged(auth)
            else -> {
                val owner = target as FirebaseAuthRepository
                val firebaseUser = auth.currentUser
                if (firebaseUser != null) {
                    owner.scope.launch { premiumStatusFetcher(owner, firebaseUser) }
                } else {
                    // A signed-out event sets NotLoggedIn only when the state isn't Loading and at
                    // least timeoutMillis has passed since lastUpdateMillis; with a 5000 ms
                    // timeout, 3000 ms elapsed leaves the state unchanged.
                    val timeSinceLastUpdate = System.currentTimeMillis() - owner.lastUpdateMillis
                    if (owner.authState.value !is AuthState.Loading && timeSinceLastUpdate >= owner.timeoutMillis) {
                        owner.authState.value = AuthState.NotLoggedIn
                    }
                }
            }
        }
    }
}
