// Stands in for kotlin.collections.EmptyList under the shrinker's short name ab.u_2.
package ab

object u_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
