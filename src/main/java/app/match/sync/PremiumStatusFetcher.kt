package app.match.sync

import app.repository.FirebaseAuthRepository
import com.google.firebase.auth.FirebaseUser
import com.misavo.tips.domain.model.AuthState
import kotlinx.coroutines.tasks.await

/**
 * On a Firebase sign-in (or a restored session) reads users/{uid}.isPremium and publishes the user
 * as LoggedIn; a failed read counts as not premium, as in signInWithIdToken.
 */
internal suspend fun premiumStatusFetcher(owner: FirebaseAuthRepository, user: FirebaseUser) {
    val premium = try {
        owner.firestore.collection("users").document(user.uid).get().await().getBoolean("isPremium") ?: false
    } catch (e: Exception) {
        false
    }
    owner.lastUpdateMillis = System.currentTimeMillis()
    owner.authState.value = AuthState.LoggedIn(user.uid, premium)
}
