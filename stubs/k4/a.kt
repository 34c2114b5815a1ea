// Stands in for lifecycle's CreationExtras.Empty under the shrinker's short name k4.a.b.
package k4

object a {
    @JvmField val b: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
