/*
 * Deletes each given message id through the view model's repository, one after another in list
 * order.
 */
package com.misavo.tips.ui.chat

suspend fun processIds(ids: List<String>, viewModel: ChatViewModel) {
    for (id in ids) {
        viewModel.repository.deleteMessage(id)
    }
}
