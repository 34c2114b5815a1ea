// Stands in for kotlin.Pair under the shrinker's short name za.i_2 (a, b are first, second).
package za

/** The shrunk code builds and reads its pairs only through this name; [pair] hands one to the library. */
data class i_2<out A, out B>(@JvmField val a: A, @JvmField val b: B) {
    val first: A get() = a
    val second: B get() = b
    fun pair(): Pair<A, B> = Pair(a, b)
}
