// Stands in for compose ui's GraphicsLayerScope under the short name graphics.LayerScope.
package graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
