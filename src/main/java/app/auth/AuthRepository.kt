package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.domain.model.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Sign-in state of the app's user; FirebaseAuthRepository is the implementation the DI graph
 * hands out.
 */
interface AuthRepository {
    /** Replays the latest state to each new collector. */
    val authState: Flow<AuthState>

    /** Signs in with a Google ID token. */
    suspend fun signInWithIdToken(idToken: String)

    /** True while a user is signed in, derived from authState. */
    val isLoggedIn: Flow<Boolean>
        get() = authState.map { it is AuthState.LoggedIn }

    /** The signed-in Firebase user's uid, or null. */
    val currentUserId: String?
        get() = FirebaseAuth.getInstance().currentUser?.uid
}
