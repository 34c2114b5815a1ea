// Stands in for the ui library's Modifier.Node under its shrunk name i_2.
package androidx.compose.ui

typealias i_2 = Modifier.Node
