/*
 * Runs as a coroutine body that suspends in 300 ms steps while playerState is PLAYING, and returns
 * as soon as it holds any other value.
 */
package com.misavo.tips.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlaybackPollingCoroutine(
    val playerState: MatchStatus
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (playerState == MatchStatus.PLAYING) {
                delay(300)
            } else {
                return
            }
        }
    }
}
