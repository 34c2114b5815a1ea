/*
 * Forces a fresh ID token for the given Firebase user and suspends until the refresh task
 * completes.
 */
package app.booking.check

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

internal class FetchIdTokenCoroutine(private val user: FirebaseUser) {
    public suspend fun run(): Any {
        val idToken = user.getIdToken(true)
        return idToken.await()
    }
}
