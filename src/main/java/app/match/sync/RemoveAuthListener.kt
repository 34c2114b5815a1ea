/*
 * Unregisters the captured listener from the captured FirebaseAuth instance when invoked, so it
 * can serve as a cleanup callback.
 */
package app.match.sync

import com.google.firebase.auth.FirebaseAuth

internal class RemoveAuthListener(
    private val auth: FirebaseAuth,
    private val listener: FirebaseAuth.AuthStateListener
) : Function0<Unit> {
    override fun invoke(): Unit {
        auth.removeAuthStateListener(listener)
    }

}
