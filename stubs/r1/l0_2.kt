// Stands in for compose ui's LayoutNodeKt under its shrunk name r1.l0_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package r1

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object l0_2 {
    /** LayoutNode.requireOwner() (internal to Kotlin): the node's owner, which must be attached */
    @JvmStatic fun a(node: LayoutNode): Owner = node.requireOwner()
}
