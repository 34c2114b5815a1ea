// Stands in for kotlin.collections.MapsKt members under the shrinker's short name ab.o_2.
package ab

import za.i_2

object o_2 {
    /** mapOf(vararg pairs) */
    @JvmStatic fun f1(vararg pairs: i_2<*, *>): Map<Any?, Any?> = pairs.associate { it.a to it.b }

    /** Iterable<Pair>.toMap() */
    @JvmStatic fun p1(pairs: Iterable<i_2<*, *>>): Map<Any?, Any?> = pairs.associate { it.a to it.b }
}
