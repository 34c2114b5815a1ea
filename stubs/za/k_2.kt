// Stands in for kotlin.Result.Failure under the shrinker's short name za.k_2 (a is the exception).
package za

/** A failed result's holder, as the code builds and tests it (the library's own Failure is internal). */
class k_2(@JvmField val a: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is k_2 && a == other.a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Failure($a)"
}
