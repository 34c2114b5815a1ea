package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Shared composable contents of the expired matches dialog buttons. */
internal object ExpiredMatchesDialogSingletons {
    /**
     * lambda_1 holds the Cancel label, lambda_2 the Remove Expired label.
     */
    val lambda_1: @Composable RowScope.() -> Unit =
        ExpiredMatchesDialogLambda1

    val lambda_2: @Composable RowScope.() -> Unit =
        ExpiredMatchesDialogLambda2
}
