/*
 * Polls the view model once, then repeatedly collects its events for a bounded time and polls
 * again, until the scope stops being active.
 */
package com.misavo.tips.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

class ChatPollingLoop(private val vm: ChatViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) return
        vm.poll()
        while (true) {
            val pollFailures = vm.pollFailures
            // The wait for events grows with the counter.
            val timeout = when {
                pollFailures < 5 -> 4_000L
                pollFailures < 15 -> 6_000L
                else -> 8_000L
            }
            // Collection never ends by itself, so each pass lasts the full timeout; with
            // pollFailures at 7, that is 6000 ms before the next poll.
            withTimeoutOrNull(timeout) {
                CollectChatEvents(vm)(this)
            }
            if (!coroutineScope.isActive) break
            vm.poll()
        }
    }
}
