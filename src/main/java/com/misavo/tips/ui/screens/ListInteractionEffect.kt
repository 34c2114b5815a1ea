/*
 * Suspending effect that turns ScrollPositionCheck on listState into a flow through j0_2.c1 and
 * collects it with a collector built from pressedState and hoverState, suspending while the flow
 * runs.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.chat.ScrollPositionCheck
import kotlinx.coroutines.CoroutineScope

class ListInteractionEffect(
    private val listState: LazyListState,
    private val pressedState: MutableState<*>,
    private val hoverState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        j5.j0_2.c1(ScrollPositionCheck(listState, 3))
            .collect(androidx.compose.foundation.interaction.f_2(pressedState, hoverState))
    }
}
