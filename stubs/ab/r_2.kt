// Stands in for kotlin.collections MutableList.removeAll(predicate) under the shrinker's short name ab.r_2.p1.
package ab

object r_2 {
    @JvmStatic fun <T> p1(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
