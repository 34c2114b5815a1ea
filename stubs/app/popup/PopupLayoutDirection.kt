// Stands in for compose ui's LayoutDirection under the short name the popup code uses.
package app.popup

typealias PopupLayoutDirection = androidx.compose.ui.unit.LayoutDirection
