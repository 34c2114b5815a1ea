// Stands in for kotlin.Lazy under the shrinker's short name za.n_2 (what s7.a.n0, lazy, gives).
package za

/** A synchronized lazy value, handing on to the library's own lazy. */
class n_2<out T>(initializer: () -> T) : Lazy<T> {
    private val lazy = lazy(initializer)
    override val value: T get() = lazy.value
    override fun isInitialized(): Boolean = lazy.isInitialized()
}
