// Stands in for kotlin.collections.EmptySet under the shrinker's short name ab.w_2.
package ab

object w_2 {
    @JvmField val a: Set<Nothing> = emptySet()
}
