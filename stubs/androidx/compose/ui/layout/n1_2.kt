// Stands in for the ui library's SubcomposeLayoutState.PrecomposedSlotHandle under its shrunk name n1_2.
package androidx.compose.ui.layout

typealias n1_2 = SubcomposeLayoutState.PrecomposedSlotHandle
