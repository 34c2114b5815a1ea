// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the shrinker's short name ab.p_2.k1.
package ab

object p_2 {
    /** The size of a Collection, else [default]. */
    @JvmStatic fun k1(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
