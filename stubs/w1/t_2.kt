// Stands in for compose ui's SemanticsPropertiesKt.dismiss (with its default label) under its shrunk name w1.t_2.
package w1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss

object t_2 {
    /** dismiss(action = action): an action that returns no Boolean counts as handled. */
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, action: Function0<*>) =
        receiver.dismiss { (action.invoke() as? Boolean) ?: true }
}
