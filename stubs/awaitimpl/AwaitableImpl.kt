// Stands in for the shrunk implementation of awaitsource.Awaitable: a Deferred whose await is called in its
// compiled form (an unused receiver slot, then the continuation).
package awaitimpl

import awaitsource.Awaitable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

open class AwaitableImpl(val deferred: Deferred<Any?>) : Awaitable {
    /** Suspends through [continuation] until the Deferred completes; returns its value when it already has. */
    fun await(unused: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { deferred.await() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
