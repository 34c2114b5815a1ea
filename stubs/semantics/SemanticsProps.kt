// Stands in for compose ui's SemanticsPropertiesKt under the short name semantics.SemanticsProps.
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object SemanticsProps {
    /** SemanticsPropertyReceiver.role = role */
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Role) {
        receiver.role = role
    }
}
