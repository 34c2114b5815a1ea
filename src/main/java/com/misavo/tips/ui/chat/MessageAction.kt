/*
 * A zero-argument callback whose behaviour is fixed by the constructor that built it. Argument
 * order (message, view model) sets type 0, which selects the replied-to message. Order (view
 * model, message) sets type 1, which removes the message from the view model's state.
 */
package com.misavo.tips.ui.chat

import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MediaType

class MessageAction private constructor(
    val type: Int,
    val bytes: ChatViewModel,
    val width: ChatMessage
) : () -> Unit {

    // Jumps to the message replied to.
    constructor(width: ChatMessage, bytes: ChatViewModel) : this(0, bytes, width)

    // Drops the message and sends it again.
    constructor(bytes: ChatViewModel, width: ChatMessage) : this(1, bytes, width)

    override fun invoke() {
        when (type) {
            // Does nothing when the message has no replyToId.
            0 -> width.replyToId?.let { bytes.selectMessage(it) }
            else -> if (width.mediaType == MediaType.IMAGE) {
                // Image messages are dropped from knownMessageIds and clearEphemeralMessage and
                // raise a dismiss event instead of being resent.
                val image = bytes.knownMessageIds
                bytes.removeMessage(width.id)
                image.remove(width.id)
                bytes.clearEphemeralMessage.remove(width.id)
                bytes.events.tryEmit(ChatEventDismiss.INSTANCE)
            } else {
                // Text messages are removed and then sent again with the same text.
                bytes.removeMessage(width.id)
                bytes.knownMessageIds.remove(width.id)
                bytes.sendMessage(width.text)
            }
        }
    }
}
