/*
 * Supplies one fixed Compose slot: a black "Retry" label for row-scoped content such as a
 * button's.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object FinishedScreenLambdas {
    internal val lambda1: @Composable RowScope.() -> Unit = { Text("Retry", color = Color.Black) }
}
