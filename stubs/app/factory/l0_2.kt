// The shrunk class of Room's TransactionElement as the code names it, app.factory.l0_2: the context element of a running
// Room transaction, a its dispatcher, c its key.
package app.factory

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class l0_2(@JvmField val a: ContinuationInterceptor) : AbstractCoroutineContextElement(c) {
    companion object c : CoroutineContext.Key<l0_2>
}
