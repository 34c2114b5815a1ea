/*
 * A continuation whose mutable fields carry state between resumptions. invokeSuspend stores the
 * resumed value, flags label and passes itself to h_2.E0.
 */
package app.jalvedor

import app.util.compat.h_2
import app.coroutine.internal.c_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.y_2

class SuspendContinuation : c_2 {
    var owner: AuthMatchesDao? = null

    var ref: y_2? = null

    var iterator: Iterator<*>? = null

    var items: List<*>? = null

    var index: Int = 0

    var count: Int = 0

    var limit: Int = 0

    var offset: Int = 0

    var result: Any? = null

    var label: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion) {
    }

    override fun invokeSuspend(result: Any): Any {
        this.result = result
        // ORing in the sign bit keeps the low bits; for example, label 3 becomes 0x80000003, which
        // is negative.
        this.label = this.label or 0x80000000.toInt()
        return h_2.E0(null, null, 0, this)
    }
}
