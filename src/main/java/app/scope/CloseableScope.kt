package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Coroutine scope that cancels its context when closed.
 */
internal class CloseableScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels the context's Job and its children; a context with no Job is left unchanged.
        coroutineContext.cancel()
    }
}
