package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState

/**
 * A value callback that writes each value it receives into [state] (an edit, a switch's checked
 * value, a report). [kind] tells the call sites apart; the write is the same for each.
 */
open class n_2(
    private val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
