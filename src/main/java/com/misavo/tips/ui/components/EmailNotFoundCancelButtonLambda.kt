/*
 * Supplies the Cancel label as RowScope content for any row-scoped slot.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Medium weight keeps it lighter than the Bold Subscribe label.
 */
internal val EmailNotFoundCancelButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        "Cancel",
        style = MaterialTheme.typography.bodyLarge
            .copy(fontWeight = FontWeight.Medium)
    )
}
