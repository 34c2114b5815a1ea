/*
 * Two shared instances act as factories: b always returns DefaultDebugIndication, and c builds a
 * new OverscrollConfiguration on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import kotlin.jvm.internal.Lambda

class q1_2(@JvmField val a: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (a) { 0 -> DefaultDebugIndication; else -> OverscrollConfiguration() }
    companion object {
        @JvmField
        val b: q1_2 = q1_2(0)
        @JvmField
        val c: q1_2 = q1_2(1)
    }
}
