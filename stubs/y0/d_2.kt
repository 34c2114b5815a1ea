// Stands in for the ui library's DragAndDropTarget under its shrunk name y0.d_2.
package y0

typealias d_2 = androidx.compose.ui.draganddrop.DragAndDropTarget
