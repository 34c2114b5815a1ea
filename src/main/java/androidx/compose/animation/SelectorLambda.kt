package androidx.compose.animation

import kotlin.jvm.internal.Lambda

// Kind 0 passes the argument and [value] to eb.h_2.s; every other kind
// returns [value] for any index.
class SelectorLambda(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For every kind but 0, the argument must be a Number or the cast throws. Its value never
     * changes the result.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> eb.h_2.s(p1, value)
            else -> {
                (p1 as Number).toInt()
                value
            }
        }
}
