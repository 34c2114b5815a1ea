/*
 * Sends a reaction for one chat message through the repository. On success it writes the reaction
 * into the view model's message list and cache; on failure it emits an error event. Messages match
 * by local id or by server id.
 */
package com.misavo.tips.ui.chat

internal class `AddReactionJob`(
    private val viewModel: ChatViewModel,
    private val messageId: String,
    private val reaction: String,
) {
    suspend fun invoke() {
        val targetMsg =
            viewModel.mutableMessages.value.firstOrNull {
                it.id == messageId || it.serverId == messageId
            }
        // Picks the id sent to the repository: the match's serverId, else its id, else the raw
        // messageId. For example, a match with a null serverId and id "a1" sends "a1".
        val serverId = targetMsg?.serverId ?: targetMsg?.id ?: messageId

        viewModel.chatRepository.addReaction(serverId, reaction)
            .onSuccess {
                val current =
                    viewModel.mutableMessages.value.map { msg ->
                        if (msg.id == messageId || msg.serverId == messageId) {
                            msg.copy(reaction = reaction)
                        } else {
                            msg
                        }
                    }
                viewModel.mutableMessages.value = current
                // Saves the list just assigned, so the cache holds the updated reaction.
                viewModel.chatCacheManager.saveMessages(viewModel.mutableMessages.value)
            }.onFailure {
                // Only error text containing "blocked" gets its own message. A null error message
                // falls back to the generic text, which never matches.
                val errStr = it.message ?: "Failed to add reaction"
                viewModel.events.emit(
                    ShowError(
                        if (errStr.contains("blocked")) "You have been blocked." else "Failed to add reaction",
                    ),
                )
            }
    }
}
