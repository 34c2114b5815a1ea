// Stands in for the ui library's TraversableNode under its shrunk name r1.d2_2.
package r1

typealias d2_2 = androidx.compose.ui.node.TraversableNode
