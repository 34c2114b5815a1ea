// Stands in for the shrunk class h3_2: collectAsState's block that collects the flow inside withContext.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Collects [flow] into [scope]; the continuation argument is the compiled form's and unused. */
class h3_2(
    @JvmField val flow: Flow<*>,
    @JvmField val scope: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.collect(g3_2(scope, 0))
    }
}
