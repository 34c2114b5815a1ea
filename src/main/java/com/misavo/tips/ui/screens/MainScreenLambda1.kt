/*
 * Top-level composable Row body that renders a Cancel label for a button.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val MainScreenLambda1: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
