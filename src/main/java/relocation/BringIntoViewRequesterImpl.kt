/*
 * Keeps the requester nodes attached to one requester and passes each bring-into-view request to
 * all of them in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package relocation

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

internal class BringIntoViewRequesterImpl {
    private val requestsImpl =
        mutableVectorOf<BringIntoViewRequesterNode>()

    internal val requests: MutableVector<BringIntoViewRequesterNode> get() = requestsImpl

    /**
     * Each scrollIntoView call suspends to completion before the next node's call starts.
     */
    suspend fun bringIntoView(rect: Rect) = with(requests) {
        for (i in 0 until size) {
            get(i).scrollIntoView(rect)
        }
    }
}
