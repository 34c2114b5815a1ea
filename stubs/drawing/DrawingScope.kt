// Stands in for compose ui's DrawScope under the short name drawing.DrawingScope.
package drawing

typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
