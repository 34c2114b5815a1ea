// Stands in for a message-queue actor (an unserved library's internal holder, under the shrunk name i.h_2) whose completion handler
// closes its queue c and hands what is left to the undelivered callback; only the field that handler reads. Nothing in the built app constructs it.
package i

import kotlinx.coroutines.channels.Channel

class h_2(
    /** messageQueue */
    @JvmField val c: Channel<Any?>,
)
