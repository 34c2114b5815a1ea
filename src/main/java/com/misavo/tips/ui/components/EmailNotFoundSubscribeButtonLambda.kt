/*
 * Supplies the Subscribe label as RowScope content for any row-scoped slot.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Bold weight sets it apart from the Medium-weight Cancel label.
 */
internal val EmailNotFoundSubscribeButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        "Subscribe",
        style = MaterialTheme.typography.bodyLarge
            .copy(fontWeight = FontWeight.Bold)
    )
}
