/*
 * Ends a drag. If progress is past 60 and the flag is not set, it sets the flag and calls
 * onDismiss once. It then clears the flag on every call and animates progress back to 0 over 200
 * ms.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal class `DismissThresholdAnimation`(
    private val `$progress`: Animatable<Float, AnimationVector1D>,
    private val `$alreadyDismissed`: MutableState<Boolean>,
    private val `$onDismiss`: () -> Unit,
) {
    suspend fun invoke() {
        if (`$progress`.value > 60f && !`$alreadyDismissed`.value) {
            `$alreadyDismissed`.value = true
            `$onDismiss`()
        }
        `$alreadyDismissed`.value = false
        `$progress`.animateTo(0f, tween(200))
    }
}
