// Stands in for foundation's LazyGridIntervalContent defaults under the shrunk name j_2.
package androidx.compose.foundation.lazy.grid

object j_2 {
    /** items(...)'s default content type: none */
    @JvmField val b: (Int) -> Any? = { null }
}
