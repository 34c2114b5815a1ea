// Stands in for the runtime's Updater.set of a node's composite key hash under the name sync.ComposeHelpers that some compiled-form screens give it.
package sync



object ComposeHelpers {
    /** Sets the key hash on the current node, when it is new or the hash changed (Updater.set). */
    @JvmStatic
    fun applyCompositeKeyHash(keyHash: Int, composer: Any?, sameKeyHash: Int, setter: Function2<*, *, Unit>) {
        androidx.compose.runtime.t_2.z(composer, keyHash, setter)
    }
}
