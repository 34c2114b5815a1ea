// Stands in for Compose's PointerInputScope (androidx.compose.ui.input.pointer.PointerInputScope) under the readable name input.GestureScope.
package input

typealias GestureScope = androidx.compose.ui.input.pointer.PointerInputScope
