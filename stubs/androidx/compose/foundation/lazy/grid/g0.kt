// Stands in for foundation's LazyGridScope under its shrunk name g0.
package androidx.compose.foundation.lazy.grid

typealias g0 = LazyGridScope
