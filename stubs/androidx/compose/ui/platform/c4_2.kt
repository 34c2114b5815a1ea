// Stands in for the click lambdas the shrinker merged into ui.platform's class c4_2: a chat link preview's click, a bet-slip row's remove, the preview activity's next-preview button, the splash update dialog's install button and the history screen's clear confirmation.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.presentation.splash.SplashActivity

/**
 * Kind 21 opens the message's link (first = Context, second = ChatMessage) with ACTION_VIEW, as the
 * chat opens other links; with no app for it the click does nothing. Kind 25 hands the row's
 * selection (second) to the remove callback (first). Kind 1 steps the preview index (first) on to
 * the next of the previews (second), back to the first after the last. Kind 18 installs the
 * downloaded update (first = SplashActivity). Kind 28 clears the placed-bet history (first) and
 * closes its dialog (second). Kind 17 (a constraint status flow's close handler) would remove the
 * listener (second) from the tracker that the controller (first) holds privately: no public
 * member reaches it, so it is not written.
 */
class c4_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val index = first as MutableIntState
                index.intValue = (index.intValue + 1) % (second as Array<*>).size
            }
            18 -> (first as SplashActivity).viewModel.completeInstallUpdate()
            21 -> {
                val url = (second as ChatMessage).linkUrl ?: return
                try {
                    (first as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
            }
            25 -> (first as (Any?) -> Any?).invoke(second)
            28 -> {
                (first as PlacedBetHistoryViewModel).clearHistory()
                (second as MutableState<Any?>).value = false
            }
            else -> throw IllegalArgumentException("no click of kind $kind")
        }
    }
}
