package com.misavo.tips.ui.components

import kotlinx.coroutines.delay

// Calls onSettled half a second after current reaches a non-zero total.
internal suspend fun DelayedSettleEffect(current: Int, total: Int, onSettled: ()->Unit) {
    // total > 0 means an empty run (0 of 0) never settles.
    if (current == total && total > 0) {
        delay(500)
        onSettled()
    }
}
