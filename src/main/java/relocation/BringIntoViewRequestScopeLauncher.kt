/*
 * Starts two coroutines in the receiver scope for a relocation node: one runs the responder loop
 * with the node's own bounds, and one asks the nearest relocation ancestor to bring the node into
 * view using parentBoundsProvider.
 */
package relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchBringIntoViewRequestScope(
    node: RelocationModifierNode,
    coordinates: LayoutCoordinates,
    boundsProvider: () -> Rect?,
    parentBoundsProvider: () -> Rect?
): Job {

    // This job is not returned, so it is cancelled only through the receiver scope.
    launch {
        bringIntoViewResponderCoroutine(node, coordinates, boundsProvider)
    }

    // Ask the nearest ancestor parent (or a default one) to bring this node into view.
    return launch {
        if (node.isAttached) {
            // If no ancestor matches TraverseKey, a DefaultRelocationParent handles the request;
            // if either attach check fails, nothing is requested.
            val responder = if (node.node.isAttached) {
                node.findNearestAncestor(RelocationModifierNode.TraverseKey) as RelocationParent?
                    ?: DefaultRelocationParent(node)
            } else {
                null
            }
            responder?.bringChildIntoView(node.requireLayoutCoordinates(), parentBoundsProvider)
        }
    }
}
