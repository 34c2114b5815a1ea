// Stands in for GraphicsLayer under the shrinker's short name f1.c_2.
package f1

typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
