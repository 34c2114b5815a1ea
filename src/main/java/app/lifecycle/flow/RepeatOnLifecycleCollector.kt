/*
 * Restarts collection of the flow into state each time the owner's lifecycle reaches minState and
 * cancels it when the lifecycle drops below that state. collectInto suspends until the lifecycle
 * is destroyed.
 */
package app.lifecycle.flow

import androidx.compose.runtime.w1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

internal class RepeatOnLifecycleCollector(
  private val lifecycleOwner: LifecycleOwner,
  private val minState: Lifecycle.State,
  private val context: CoroutineContext,
  private val flow: Flow<Any>,
) {
    public suspend fun collectInto(state: w1_2) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            CollectWhenStarted(context, flow, state).run()
        }
    }
}
