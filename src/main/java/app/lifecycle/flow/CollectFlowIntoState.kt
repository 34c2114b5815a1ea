/*
 * Collects the flow through a g3_2 built from state and 3, suspending until the flow completes.
 */
package app.lifecycle.flow

import androidx.compose.runtime.g3_2
import androidx.compose.runtime.w1_2
import kotlinx.coroutines.flow.Flow

internal class CollectFlowIntoState(private val flow: Flow<Any>, private val state: w1_2) {
    public suspend fun run() {
        flow.collect(g3_2(state, 3))
    }
}
