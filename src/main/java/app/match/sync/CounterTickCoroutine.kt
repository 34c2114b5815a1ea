/*
 * Advances the progress counter by one every 500 ms, up to 65, and copies each step into the
 * ProgressState. It stops once the state is no longer progress.
 */
package app.match.sync

import kotlinx.coroutines.delay

internal suspend fun counterTickCoroutine(owner: NextHourState) {
    val state = owner.mutableState.value
    if (state !is ProgressState) return
    val total = 65
    delay(500L)
    while (true) {
        val cur = owner.mutableProgress.value
        if (cur < total) {
            val next = (cur + 1).coerceAtMost(total)
            if (next > cur) {
                owner.mutableProgress.value = next
                val chip = owner.mutableState.value
                if (chip is ProgressState) {
                    owner.mutableState.value = chip.withProgress(next)
                }
            }
        }
        // Checked on every pass, so the loop also ends after the counter has reached 65.
        if (owner.mutableState.value !is ProgressState) return
        delay(500L)
    }
}
