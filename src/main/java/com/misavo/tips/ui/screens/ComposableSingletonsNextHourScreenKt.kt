/*
 * Holds one reusable composable, a "Retry" label for a button row.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object `ComposableSingletons$NextHourScreenKt` {
    /**
     * The text colour is fixed to black instead of being themed.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "Retry",
            color = Color.Black,
        )
    }
}
