package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.matches.InPlayViewModel

/**
 * A screen's click action with four captured values, by kind. Kind 14 is the in-play "check for
 * matches": it marks the check as running (first = the in-play view model, second = the checking
 * flag) and refreshes; InPlayMatchesEffect reports the result and ends the check.
 */
class s0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<Boolean>).value = true
                (first as InPlayViewModel).refresh()
            }
            else -> throw IllegalStateException("No click action of kind $kind")
        }
    }
}
