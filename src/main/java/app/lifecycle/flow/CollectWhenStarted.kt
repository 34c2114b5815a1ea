/*
 * Collects the flow into state by one of two paths. With an empty context it collects in place
 * through a g3_2 built with 2. Otherwise it switches to that context and hands off to
 * CollectFlowIntoState, which passes 3.
 */
package app.lifecycle.flow

import androidx.compose.runtime.g3_2
import androidx.compose.runtime.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CollectWhenStarted(
  private val context: CoroutineContext,
  private val flow: Flow<Any>,
  private val state: w1_2,
) {
    public suspend fun run() {
        if (context == EmptyCoroutineContext) {
            flow.collect(g3_2(state, 2))
        } else {
            withContext(context) {
                CollectFlowIntoState(flow, state).run()
            }
        }
    }
}
