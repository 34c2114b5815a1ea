package common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r_2

/** Helpers the compiled-form tips list calls while it builds its layout nodes and card callbacks. */
object ComposeSupport {
    /** Sets the current node's composite key hash (the layout's Updater.set of its key hash). */
    @JvmStatic
    fun setCompositeKeyHash(keyHash: Int, composer: Any?, sameKeyHash: Int, setter: Any) {
        androidx.compose.runtime.t_2.z(composer, keyHash, setter)
    }

    /**
     * The callback a tip card runs when a signed-out user taps a locked tip: it raises [state] (the
     * login dialog flag). It is kept in the composition's current slot, where the caller reads it back.
     */
    @JvmStatic
    fun rememberStateCallback(state: MutableState<Boolean>, kind: Int, composer: Any?): () -> Unit {
        val callback: () -> Unit = { state.value = true }
        r_2.real(composer).updateRememberedValue(callback)
        return callback
    }
}
