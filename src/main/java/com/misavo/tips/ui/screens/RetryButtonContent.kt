/*
 * Holds two variants of retry button content: a bold text-only label, and a mutable lambda that
 * adds a refresh icon.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import util.getRefreshIcon

@Composable
private fun RowScope.RetryButtonContent() {
    Text(
        text = "Retry",
        color = androidx.compose.ui.graphics.Color.Black,
        fontWeight = FontWeight.Bold
    )
}

/**
 * This internal var can be reassigned from elsewhere in the module, so callers get whatever
 * content it holds when they read it. By default it draws a black icon, an 8dp gap and a non-bold
 * "Retry" label.
 */
internal var TipsScreenKt_lambda5: @Composable RowScope.() -> Unit = {
    Icon(getRefreshIcon(), contentDescription = "Retry", tint = Color.Black)
    Spacer(
        Modifier.width(
            8.dp
        )
    )
    Text("Retry", color = Color.Black)
}
