// Stands in for Compose's FocusManager (androidx.compose.ui.focus.FocusManager) under its shrunk name a1.h_2.
package a1

typealias h_2 = androidx.compose.ui.focus.FocusManager
