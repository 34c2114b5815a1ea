/*
 * Holds one RowScope label as a singleton for use as button content, with a fixed literal text and
 * a black color.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsUpcomingScreen {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            "Retry",
            color = Color.Black
        )
    }
}
