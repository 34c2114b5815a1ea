/*
 * Suspends to emit Idle.instance on the chat view model's events.
 */
package com.misavo.tips.ui.chat

class EmitRefreshEvent(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(Idle.instance)
    }
}
