/*
 * Tests sign-in through FirebaseAuthRepository with the FirebaseAuth and Firestore instances under
 * Robolectric. Each test calls signInWithIdToken and then checks both the repository's authState
 * and the Auth current user. A token that was registered with addAccount, for a uid whose users
 * document has isPremium true, should end in LoggedIn with the premium flag set. A token that was
 * never registered should end in Error, with nobody signed in.
 */
package app.repository

import android.app.Application
import android.content.Context
import app.match.sync.AuthorizationManager
import app.match.sync.CollectionFetchCoordinator
import app.match.sync.NetworkMonitor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.domain.model.AuthState
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 3: a Google ID token signs the user into Firebase Auth, with users/{uid}.isPremium read.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseAuthRepositoryTest {
    private fun repository(auth: FirebaseAuth, db: FirebaseFirestore): FirebaseAuthRepository {
        val context = RuntimeEnvironment.getApplication()
        // lateinit is needed because the Provider lambda refers to repo before the constructor
        // returns; the lambda reads it only when get() is called, and a call during construction
        // would throw UninitializedPropertyAccessException.
        lateinit var repo: FirebaseAuthRepository
        repo = FirebaseAuthRepository(
            auth, db, context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE),
            NetworkMonitor(context), CollectionFetchCoordinator(),
            Provider { AuthorizationManager(db, auth, repo) }
        )
        return repo
    }

    @Test
    fun googleTokenSignsInWithPremiumFlag() = runBlocking(Dispatchers.IO) {
        val auth = FirebaseAuth.getInstance()
        val db = FirebaseFirestore.getInstance()
        auth.addAccount("google-token-1", "uid-google", "google@example.com", "Google User")
        // The users document is awaited before the repository is built, so the isPremium read
        // during sign-in finds true.
        db.collection("users").document("uid-google").set(mapOf("isPremium" to true)).await()
        val repo = repository(auth, db)

        repo.signInWithIdToken("google-token-1")

        assertEquals(AuthState.LoggedIn("uid-google", true), repo.authState.value)
        assertEquals("uid-google", auth.currentUser?.uid)
        // Signing out keeps this user off the shared FirebaseAuth instance, because the other test
        // asserts that currentUser is null.
        auth.signOut()
    }

    @Test
    fun unknownTokenEndsInError() = runBlocking(Dispatchers.IO) {
        val auth = FirebaseAuth.getInstance()
        val repo = repository(auth, FirebaseFirestore.getInstance())

        repo.signInWithIdToken("never-registered")

        assertTrue(repo.authState.value is AuthState.Error)
        assertEquals(null, auth.currentUser)
    }
}
