package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

// Unless paused, advances the index to the next item every 800 ms, wrapping around.
suspend fun TeamCycleLoop(
    paused: Boolean,
    items: List<*>,
    index: MutableIntState
) {
    // Read once on entry. Once the loop starts, it stops only when the calling coroutine is
    // cancelled.
    if (paused) return
    while (true) {
        delay(800)
        if (items.isNotEmpty()) index.intValue = (index.intValue + 1) % items.size
    }
}
