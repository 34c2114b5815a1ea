// Stands in for the ui library's Modifier under its shrunk name h_2.
package androidx.compose.ui

typealias h_2 = Modifier
