package app.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

/**
 * Hands an activity result to the callback that [state] holds when the result arrives, so a
 * launcher registered once always reaches the latest callback.
 */
class StateResultCallback(private val state: State<*>, private val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        (state.value as (Any?) -> Any?).invoke(result)
    }
}
