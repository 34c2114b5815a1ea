// Stands in for the ui library's DragAndDropEvent under its shrunk name y0.b_2.
package y0

typealias b_2 = androidx.compose.ui.draganddrop.DragAndDropEvent
