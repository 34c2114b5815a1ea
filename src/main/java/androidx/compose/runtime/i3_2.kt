package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into the given scope, switching to [context] unless it is empty.
 */
class i3_2(
    val context: CoroutineContext,
    val flow: Flow<*>,
) : suspend (w1_2) -> Unit {

    override suspend fun invoke(scope: w1_2) {
        // With an empty context the flow is collected in the caller's context, skipping
        // withContext.
        if (context == EmptyCoroutineContext) {
            flow.collect(g3_2(scope, 0))
        } else {
            withContext(context, h3_2(flow, scope, null))
        }
    }
}
