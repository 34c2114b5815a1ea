// Stands in for the ui library's LayoutNode (internal to Kotlin: a node of the layout tree) under its shrunk name r1.i0.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package r1

typealias i0 = androidx.compose.ui.node.LayoutNode
