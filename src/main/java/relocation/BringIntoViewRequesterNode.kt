/*
 * A modifier node that lists itself in its current requester while attached and removes itself on
 * detach.
 */
package relocation

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterNode() : Modifier.Node() {
    var currentImpl: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val currentImpl = currentImpl
        // Removing before adding keeps the node listed only once.
        currentImpl?.requests?.remove(this)
        currentImpl?.requests?.add(this)
        this.currentImpl = currentImpl
    }

    override fun onDetach() {
        val currentImpl = currentImpl
        currentImpl?.requests?.remove(this)
    }
}
