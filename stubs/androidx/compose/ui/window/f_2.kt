// Stands in for the click lambda the shrinker merged into ui.window's class f_2: the subscription debug card's "Check Subscription Days".
package androidx.compose.ui.window

import android.content.Context
import androidx.compose.runtime.MutableState
import app.match.sync.SubscriptionMonitor
import com.google.firebase.auth.FirebaseUser
import com.misavo.tips.debug.FetchSubscriptionDays
import kotlinx.coroutines.launch

/**
 * Kind 1 marks the card busy and fetches the signed-in user's remaining days into [days] on the
 * monitor's scope, as the card's other actions run there (FetchSubscriptionDays clears busy).
 */
class f_2(
    private val user: FirebaseUser?,
    private val context: Context,
    private val busy: MutableState<Boolean>,
    private val monitor: SubscriptionMonitor,
    private val days: MutableState<Int?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1) throw IllegalStateException("f_2 kind $kind")
        val signedIn = user ?: return
        busy.value = true
        monitor.scope.launch { FetchSubscriptionDays(monitor, signedIn, context, days, busy).fetch() }
    }
}
