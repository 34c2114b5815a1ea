// Stands in for material3's SliderState under its shrunk name k7_2.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias k7_2 = SliderState
