// Stands in for the click lambdas the shrinker merged into ui.platform's class c4_2: a chat link preview's click and a bet-slip row's remove.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.misavo.tips.data.model.ChatMessage

/**
 * Kind 21 opens the message's link (first = Context, second = ChatMessage) with ACTION_VIEW, as the
 * chat opens other links; with no app for it the click does nothing. Kind 25 hands the row's
 * selection (second) to the remove callback (first).
 */
class c4_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            21 -> {
                val url = (second as ChatMessage).linkUrl ?: return
                try {
                    (first as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }
            }
            25 -> (first as (Any?) -> Any?).invoke(second)
            else -> throw IllegalArgumentException("no click of kind $kind")
        }
    }
}
