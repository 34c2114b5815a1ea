package com.misavo.tips.ui.chat

import android.content.Context
import android.net.Uri
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MediaType
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body launched for a file picked in the chat: the file is copied into the cache
 * (ImageCacheCoroutine), shown at once as an outgoing image and uploaded (ImageUploadCoroutine).
 * It runs as a launch block, so it takes the scope and the launch's continuation.
 */
class ProcessPickedUriTask(
    private val context: Context,
    private val uri: Uri,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {
        // The copy reads the provider's stream, so it runs off the main thread; a null file was
        // already logged by the copy and sends nothing.
        val file = withContext(Dispatchers.IO) {
            ImageCacheCoroutine(context, uri, null).invokeSuspend(Unit) as File?
        } ?: return
        val reply = viewModel.adminReplyTarget.value
        // The local copy is shown until the upload swaps in the server's media URL.
        val message = ChatMessage.outgoing(
            "",
            replyToId = reply?.messageId,
            mediaUrl = Uri.fromFile(file).toString(),
            mediaType = MediaType.IMAGE,
        )
        viewModel.adminReplyTarget.value = null
        viewModel.knownMessageIds.add(message.id)
        viewModel.appendMessage(message)
        // Polling is held off until the upload ends, as for a text send (the upload clears it).
        viewModel.userSent = true
        ImageUploadCoroutine(file, viewModel, viewModel.sessionManager.getSessionId(), reply, message).run()
    }
}
