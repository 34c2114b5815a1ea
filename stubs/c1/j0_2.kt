// Stands in for compose ui's GraphicsLayerScope under its shrunk name c1.j0_2.
package c1

typealias j0_2 = androidx.compose.ui.graphics.GraphicsLayerScope
