/*
 * Saves a rating through the chat repository. On success it marks the rating saved and emits a
 * retry event. When the result carries an exception, it emits an error event.
 */
package com.misavo.tips.ui.chat

suspend fun SubmitRatingCoroutine(
    viewModel: ChatViewModel,
    rating: Int,
    isPublic: Boolean,
    comment: String
) {
    val result = viewModel.chatRepository.saveRating(rating, comment, isPublic)
    if (result.isSuccess) {
        viewModel.ratingSaved.value = true
        viewModel.events.emit(ChatEventRetry.INSTANCE)
    }
    if (result.exceptionOrNull() != null) {
        viewModel.events.emit(ShowError("Failed to save rating"))
    }
}
