// Stands in for the ui library's DragAndDropNode (internal to Kotlin) under its shrunk name y0.f_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package y0

typealias f_2 = androidx.compose.ui.draganddrop.DragAndDropNode
