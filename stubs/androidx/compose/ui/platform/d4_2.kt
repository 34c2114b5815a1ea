// Stands in for the ui library's ViewConfiguration (what LocalViewConfiguration gives) under its shrunk name d4_2.
package androidx.compose.ui.platform

typealias d4_2 = ViewConfiguration
