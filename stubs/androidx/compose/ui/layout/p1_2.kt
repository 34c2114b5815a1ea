// Stands in for the ui library's SubcomposeLayoutState under its shrunk name p1_2.
package androidx.compose.ui.layout

typealias p1_2 = SubcomposeLayoutState
