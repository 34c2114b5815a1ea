/*
 * Top-level composable with no receiver that renders the Tutorial Sections title.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val MainScreenLambda10: @Composable () -> Unit = {
    Text("Tutorial Sections")
}
