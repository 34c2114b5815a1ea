// Stands in for the ui library's LayoutCoordinates under its shrunk name w_2.
package androidx.compose.ui.layout

typealias w_2 = LayoutCoordinates
