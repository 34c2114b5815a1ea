/*
 * Holds the suspension state of ComposeModifierUtils.collect. On resume it stores the incoming
 * result, sets bit 31 of label and calls collect again with itself, so collect continues from the
 * saved label, ref and owner fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.lifecycle.s_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.a0_2
import r5.ComposeModifierUtils

/**
 * Continuation holding the suspension state of [ComposeModifierUtils.collect].
 */
class CollectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var ref: a0_2<*>? = null
    var owner: s_2? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or (1 shl 31)
        return ComposeModifierUtils.collect(null, this)
    }
}
