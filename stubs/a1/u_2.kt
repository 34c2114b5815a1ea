// Stands in for the ui library's FocusTargetNode (internal to Kotlin: a focusable node) under its shrunk name a1.u_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package a1

typealias u_2 = androidx.compose.ui.focus.FocusTargetNode
