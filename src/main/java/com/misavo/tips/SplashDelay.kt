package com.misavo.tips

import kotlinx.coroutines.delay

// Sets MainActivity.isActiveState to true after an 800 ms delay.
private suspend fun splashDelay() {
    delay(800)
    // If cancelled during the delay, this flag is never set.
    MainActivity.isActiveState.value = true
}
