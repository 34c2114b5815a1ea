// Stands in for the ui library's Placeable under its shrunk name f1_2.
package androidx.compose.ui.layout

typealias f1_2 = Placeable
