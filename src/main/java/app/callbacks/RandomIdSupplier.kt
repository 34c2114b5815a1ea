/*
 * Supplies an id on demand: kind 0 returns a new random UUID string on every call, and any other
 * kind returns null.
 */
package app.callbacks

import java.util.UUID
import kotlin.jvm.internal.Lambda

class RandomIdSupplier(val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            else -> null
        }
    }

    /**
     * Shared instances; only RANDOM_ID has kind 0.
     */
    companion object {
        val RANDOM_ID: RandomIdSupplier = RandomIdSupplier(0)
        val NULL_ID: RandomIdSupplier = RandomIdSupplier(1)
        val FIXED_ID: RandomIdSupplier = RandomIdSupplier(2)
    }
}
