/*
 * Checks that AuthorizationManager takes premium status from the signed-in user's users/{uid}
 * document. With the bypass on, it must report free. With the bypass off again and a document that
 * lacks isPremium, it must also report free. The test signs in through FirebaseAuth with a Google
 * credential, so the document id matches the current user.
 */
package app.match.sync

import android.app.Application
import app.auth.AuthRepository
import com.misavo.tips.domain.model.AuthState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 28: users/{uid}.isPremium decides premium access, and the bypass forces it off.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationManagerTest {
    /**
     * A stub repository whose auth-state flow emits nothing and whose sign-in does nothing.
     */
    private val noRepository = object : AuthRepository {
        override val authState: Flow<AuthState> = emptyFlow()
        override suspend fun signInWithIdToken(idToken: String) = Unit
    }

    @Test
    fun premiumFlagDecidesAndBypassForcesFree() = runBlocking(Dispatchers.IO) {
        val auth = FirebaseAuth.getInstance()
        val db = FirebaseFirestore.getInstance()
        // Registers the account that the Google credential with the same token then signs in as.
        auth.addAccount("token-premium", "uid-premium", "premium@example.com", "Premium")
        auth.signInWithCredential(GoogleAuthProvider.getCredential("token-premium", null)).await()
        val user = db.collection("users").document("uid-premium")
        user.set(mapOf("isPremium" to true)).await()

        val manager = AuthorizationManager(db, auth, noRepository)
        assertEquals(true, manager.awaitPremiumStatus(1000))

        // The stored flag is still true here, so the expected false comes from the bypass alone.
        manager.setBypassEnabled(true)
        assertEquals(false, manager.awaitPremiumStatus(1000))
        assertFalse(manager.isPremium())

        manager.setBypassEnabled(false)
        // set replaces the whole document, which drops isPremium, so the next check expects false.
        user.set(mapOf("email" to "premium@example.com")).await()
        assertEquals(false, manager.awaitPremiumStatus(1000))
        // Signs out so the next test does not start signed in.
        auth.signOut()
    }
}
