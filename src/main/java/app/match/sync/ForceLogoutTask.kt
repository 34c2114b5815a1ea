/*
 * Signs out the current Firebase user after launching ClearTablesCoroutine on the monitor's scope,
 * and does nothing when nobody is signed in. Exceptions are logged under the monitor's tag instead
 * of being thrown.
 */
package app.match.sync

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

class ForceLogoutTask(
    private val owner: SubscriptionMonitor
) {
    suspend operator fun invoke() {
        try {
            val currentUser = FirebaseAuth.getInstance().currentUser
            if (currentUser == null) {
                return
            }
            val email = currentUser.email
            // The coroutine is launched, not awaited, so sign-out does not wait for it to finish.
            owner.scope.launch { (ClearTablesCoroutine(owner, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }
            // The expired user is signed out; the main screen then starts over at sign-in.
            FirebaseAuth.getInstance().signOut()
        } catch (e: Exception) {
            Log.e(owner.TAG, "Error during force logout: ${e.message}")
        }
    }
}
