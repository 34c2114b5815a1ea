package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Shared composable contents of the empty state view. */
internal object EmptyStateViewSingletons {
    /**
     * RowScope receiver: the icon, gap and label are laid out side by side.
     */
    val lambda_1: @Composable RowScope.() -> Unit =
        EmptyStateViewLambda1
}
