// Stands in for TraversableNode.Companion.TraverseDescendantsAction under the shrinker's short name r1.c2_2.
package r1

typealias c2_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
