// Stands in for compose ui's TraversableNodeKt under the short name traversal.Traversal.
package traversal

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants
import uinode.TraversalAction

object Traversal {
    /** traverseDescendants(node, block): visits the node's descendants of its own traverse key */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun traverseDescendants(node: Any?, block: (Any?) -> Any?) =
        (node as TraversableNode).traverseDescendants { block(it) as TraversalAction }
}
