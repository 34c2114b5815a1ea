package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable

// Singleton lambdas used by the responsive components; each one emits no content
object ComposableSingletonsResponsiveComponents {
    /**
     * Held in a val, so every caller shares this one empty instance.
     */
    internal val lambda1: @Composable () -> Unit = {}

    internal val lambda2: @Composable () -> Unit = {}

    internal val lambda3: @Composable () -> Unit = {}

    internal val lambda4: @Composable () -> Unit = {}
}
