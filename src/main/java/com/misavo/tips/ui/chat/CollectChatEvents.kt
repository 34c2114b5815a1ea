/*
 * Collects vm.pollEvents with IgnoringFlowCollector.INSTANCE; because it returns Nothing, it ends
 * only by cancellation or an exception.
 */
package com.misavo.tips.ui.chat

import kotlinx.coroutines.CoroutineScope

class CollectChatEvents(private val vm: ChatViewModel) {
    suspend operator fun invoke(flowScope: CoroutineScope): Nothing {
        vm.pollEvents.collect(IgnoringFlowCollector.INSTANCE)
    }
}
