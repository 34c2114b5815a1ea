// Stands in for the runtime's Updater.set of a layout node's composite key hash under the readable name group.GroupHelpers.
package group

object GroupHelpers {
    /** Sets the key hash on the current node (Updater.set), when it is new or the hash changed. */
    @JvmStatic
    fun emitGroup(keyHash: Int, composer: Any?, sameKeyHash: Int, setter: Any) {
        androidx.compose.runtime.t_2.z(composer, keyHash, setter)
    }
}
