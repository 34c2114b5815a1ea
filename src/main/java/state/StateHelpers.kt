package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.rememberUpdatedState

/** The runtime's state builders under the names the compiled-form modifiers call them. */
object StateHelpers {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun newMutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>) = mutableStateOf(value, policy)

    /** rememberUpdatedState(value), called in compiled form with the composer (an r_2 or a real one). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Any?): State<Any?> {
        val block: @Composable () -> State<Any?> = { rememberUpdatedState(value) }
        return (block as (Composer, Int) -> State<Any?>)(r_2.real(composer), 0)
    }

    /** derivedStateOf(calculation) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun derivedStateFrom(calculation: Function0<*>): State<Any?> = derivedStateOf(calculation as () -> Any?)
}
