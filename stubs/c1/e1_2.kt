// Stands in for compose ui's ReusableGraphicsLayerScope (internal to Kotlin: the GraphicsLayerScope that graphicsLayer blocks receive) under its shrunk name c1.e1_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package c1

typealias e1_2 = androidx.compose.ui.graphics.ReusableGraphicsLayerScope
