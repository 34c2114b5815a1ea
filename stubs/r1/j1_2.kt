// Stands in for compose ui's NodeCoordinator (internal to Kotlin: the layout node's measure, place and draw chain) under its shrunk name r1.j1_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package r1

typealias j1_2 = androidx.compose.ui.node.NodeCoordinator
