// Stands in for the ui library's ComposeView under its shrunk name i2_2.
package androidx.compose.ui.platform

typealias i2_2 = ComposeView
