/*
 * Returns 0 for any Number argument through one shared instance; a non-Number argument fails the
 * cast and throws.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

// Maps any index to 0.
class ZeroIntLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val ZERO = ZeroIntLambda(1)
    }

    override fun invoke(o: Any?): Any? {
        (o as Number).toInt()
        return 0
    }
}
