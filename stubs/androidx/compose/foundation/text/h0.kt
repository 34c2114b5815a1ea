// Stands in for the semantics lambdas the shrinker merged into foundation's text class h0: a core text field's getTextLayoutResult.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextLayoutResult

/**
 * Kind 2 adds the field's last layout (state, a LegacyTextFieldState) to the list it is given and
 * answers true, or answers false while the field has none.
 */
class h0(private val state: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            val layout = (state as o1_2).layoutResult
            if (layout != null) {
                (p1 as MutableList<TextLayoutResult>).add(layout.a.real)
                true
            } else false
        }
        else -> throw IllegalArgumentException("no semantics lambda of kind $kind")
    }
}
