// Stands in for compose ui's TraversableNode.TraverseDescendantsAction under the short name uinode.TraversalAction.
package uinode

typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
