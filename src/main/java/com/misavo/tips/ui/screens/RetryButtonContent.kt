package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Only callable inside a Row scope, such as a Button's content lambda.
 */
@Composable
private fun RowScope.RetryButtonContent() {
    Text(
        text = "Retry",
        color = androidx.compose.ui.graphics.Color.Black,
        fontWeight = FontWeight.Bold
    )
}
