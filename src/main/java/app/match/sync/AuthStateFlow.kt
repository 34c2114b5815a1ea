/*
 * Turns Firebase auth state changes into a coroutine producer that emits Unit for each change
 * until the channel closes.
 */
package app.match.sync

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class AuthStateFlow(
    private val auth: FirebaseAuth
) {

    suspend fun produce(producerScope: ProducerScope<Unit>) {
        val fl = FirebaseAuth.AuthStateListener { producerScope.trySend(Unit).isSuccess }
        auth.addAuthStateListener(fl)
        // Suspends until the channel closes, then removes the listener.
        producerScope.awaitClose { auth.removeAuthStateListener(fl) }
    }
}
