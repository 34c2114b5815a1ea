// Stands in for the ui library's popup semantics lambda under its shrunk holder b_2.
package androidx.compose.ui.window

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object b_2 {
    /** Marks the popup's root node as a popup for accessibility. */
    @JvmField val e: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
