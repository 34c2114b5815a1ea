// Stands in for the shrunk class g3_2: collectAsState's collector (and its lifecycle variants) writing each value into the state.
package androidx.compose.runtime

import kotlinx.coroutines.flow.FlowCollector

/** Writes every emission into [state] (a MutableState, such as a produceState scope). */
class g3_2(@JvmField val state: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
