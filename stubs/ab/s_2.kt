// Stands in for kotlin.collections CollectionsKt members under the shrinker's short name ab.s_2 (the shrunk forms take the receiver where the code shows it).
package ab

object s_2 {
    /** first() */
    @JvmStatic fun <T> A1(list: List<T>): T = list.first()

    /** first() */
    @JvmStatic fun <T> y1(list: List<T>): T = list.first()

    /** getOrNull(index) */
    @JvmStatic fun <T> B1(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** collection + elements */
    @JvmStatic fun <T> P1(elements: Iterable<T>, collection: Collection<T>): List<T> = collection + elements

    /** sortedWith(comparator) */
    @JvmStatic fun <T> U1(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)

    /** sum() */
    @JvmStatic fun W1(values: Iterable<Int>): Int = values.sum()

    /** take(n) */
    @JvmStatic fun <T> X1(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    /** toList() */
    @JvmStatic fun <T> e2(iterable: Iterable<T>): List<T> = iterable.toList()

    /** toSet() */
    @JvmStatic fun <T> j2(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /**
     * joinTo(buffer, transform = ...): appends the elements through [transform] with the default
     * separator; the set bits of [default] leave the other parameters at their defaults.
     */
    @JvmStatic fun <T> F1(iterable: Iterable<T>, buffer: StringBuilder, transform: ((Any?) -> Any?)?, default: Int): StringBuilder =
        iterable.joinTo(buffer, transform = transform?.let { t -> { it: T -> t(it) as CharSequence } })
}
