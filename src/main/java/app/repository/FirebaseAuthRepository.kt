/*
 * Signs users in to Firebase with a Google ID token and publishes the result as a state flow. The
 * flow moves from NotLoggedIn through Loading to LoggedIn or Error. On success, the premium flag
 * comes from the user's Firestore document under users/uid, and loadUserData reads that same
 * document into a UserDocument. A Firebase auth state listener is registered at construction.
 * lastUpdateMillis records sign-in timing for code that judges stale signed-out callbacks.
 */
package app.repository

import android.content.SharedPreferences
import app.auth.AuthRepository
import app.match.sync.AuthStateForwarder
import app.match.sync.AuthorizationManager
import app.match.sync.CollectionFetchCoordinator
import app.match.sync.NetworkMonitor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.domain.model.AuthState
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FirebaseAuthRepository @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    private val sharedPreferences: SharedPreferences,
    networkConnectivityManager: NetworkMonitor,
    val fetchCoordinator: CollectionFetchCoordinator,
    val authorizationManagerProvider: Provider<AuthorizationManager>
) : AuthRepository {
    val prefs: SharedPreferences get() = sharedPreferences
    /**
     * Starts as NotLoggedIn. Every state change in this class writes here, and authState and
     * publicAuthState both expose this same flow.
     */
    private val authStateFlow = MutableStateFlow<AuthState>(AuthState.NotLoggedIn)

    // Authorization manager, resolved lazily from its provider
    private val authorizationManager by lazy {
        authorizationManagerProvider.get()
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Timeout in milliseconds
    private val timeoutMs = 3000L

    /** How long after a sign-in attempt a signed-out callback may still be a stale one. */
    val timeoutMillis: Long get() = timeoutMs

    init {
        // Registered once per instance at construction, and the listener receives this repository.
        firebaseAuth.addAuthStateListener(AuthStateForwarder(this, 2))
        scope.launch {
        }
    }

    /** The FirebaseAuth instance, for callers that check the current user directly. */
    val auth: FirebaseAuth get() = firebaseAuth

    // Expose publicly for callers; keep internal updates to authStateFlow
    override val authState: MutableStateFlow<AuthState> = authStateFlow

    /** The same auth state, read-only, under the name the view models read it by. */
    val publicAuthState: StateFlow<AuthState> get() = authStateFlow

    /**
     * Volatile so that a write from the sign-in coroutine is visible to other threads that read it
     * without a lock.
     */
    @Volatile
    var lastUpdateMillis: Long = 0

    suspend fun loadUserData(uid: String): UserDocument? = try {
        val doc = firestore.collection("users").document(uid).get().await()
        if (doc.exists()) {
            // An existing document with no data also gives null. Missing or mistyped fields fall
            // back to empty strings and false.
            val data = doc.data ?: return null
            UserDocument(
                userId = (data["userId"] as? String).orEmpty(),
                email = (data["email"] as? String).orEmpty(),
                displayName = (data["displayName"] as? String).orEmpty(),
                isPremium = (data["isPremium"] as? Boolean) ?: false
            )
        } else null
    } catch (e: Exception) {
        // Any Firestore or network failure is reported as null, the same as a missing document.
        null
    }

    suspend override fun signInWithIdToken(idToken: String) {
        // Record when the sign-in attempt started
        lastUpdateMillis = System.currentTimeMillis()
        // Loading is published before any network call so observers see the attempt at once.
        authStateFlow.value = AuthState.Loading
        try {
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val authResult = firebaseAuth.signInWithCredential(credential).await()
            val firebaseUser = authResult.user
            if (firebaseUser == null) {
                authStateFlow.value = AuthState.Error("Failed to get user data after sign in")
            } else {
                // A failed premium lookup counts as not premium
                val premium = try {
                    val snap = firestore.collection("users").document(firebaseUser.uid).get().await()
                    snap.getBoolean("isPremium") ?: false
                } catch (e: Exception) { false }
                // Stamped again on success, so the value marks the latest sign-in event rather
                // than only when the attempt started.
                lastUpdateMillis = System.currentTimeMillis()
                authStateFlow.value = AuthState.LoggedIn(firebaseUser.uid, premium)
            }
        } catch (e: Exception) {
            // A failure with no message falls back to a fixed text.
            authStateFlow.value = AuthState.Error(e.message ?: "Authentication failed")
        }
    }
}
