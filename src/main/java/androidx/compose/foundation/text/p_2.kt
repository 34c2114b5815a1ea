/*
 * Serves as a one-argument callback with two kinds. Kind 0 stores a laid-out text in the holder,
 * when one exists, and forwards it to the optional callback. Every other kind adds the callback to
 * the holder's d collection and returns a t0_2 built from the same holder and callback.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda
import textlayout.LaidOutText

class p_2(
    @JvmField val holder: a3_2?,
    @JvmField val callback: Function1<Any?, Any?>?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val callback = this.callback
        val holder = this.holder
        return when (kind) {
            0 -> {
                val result = p1 as LaidOutText
                // For kind 0 the holder is optional. When present it is updated before the
                // callback runs, so the callback already sees the stored result.
                if (holder != null) {
                    holder.b.value = result
                }
                callback?.invoke(result)
                Unit
            }
            else -> {
                // Kinds other than 0 require a holder; a null one throws at !!.
                holder!!.d.add(callback)
                androidx.compose.animation.core.t0_2(7, holder, callback)
            }
        }
    }
}
