package com.misavo.tips.ui.screens.maintenance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * The maintenance screen's content: a remembered scope and retry flag, the screen with its retry
 * action. This was kind 10 of androidx.compose.animation.LambdaDispatcher, whose other kinds copy
 * library internals and stay out of the build.
 */
class MaintenanceContent(private val activity: MaintenanceActivity) {
    @Composable
    fun Content() {
        val scope = rememberCoroutineScope()
        // Starts as false and keeps its value across recompositions.
        val state = remember { mutableStateOf(false) }
        DisposableEffect(Unit, DisposableEffectBlock.INSTANCE)
        MaintenanceScreen(onRetry = RetryClickAction(scope, state, activity, 0))
    }
}
