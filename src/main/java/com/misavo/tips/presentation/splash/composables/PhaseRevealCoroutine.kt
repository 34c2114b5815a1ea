/*
 * Reveals three splash phases in order by setting their visibility flags after staggered delays.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun revealPhases(
    phaseOneVisible: MutableState<Boolean>,
    phaseTwoVisible: MutableState<Boolean>,
    phaseThreeVisible: MutableState<Boolean>
) {
    // The delays add up, so the phases appear at 200, 500 and 800 ms after the call.
    delay(200)
    phaseOneVisible.value = true
    delay(300)
    phaseTwoVisible.value = true
    delay(300)
    phaseThreeVisible.value = true
}
