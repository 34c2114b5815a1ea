// Stands in for foundation's LazyGridItemSpanScope (the receiver of a grid item's span lambda) under its shrunk name q_2.
package androidx.compose.foundation.lazy.grid

typealias q_2 = LazyGridItemSpanScope
