package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable

// Renders nothing.
internal val customAlertDialogLambda1: @Composable () -> Unit = {
}
