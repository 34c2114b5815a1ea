// Stands in for the ui library's Placeable.PlacementScope under its shrunk name e1_2.
package androidx.compose.ui.layout

typealias e1_2 = Placeable.PlacementScope
