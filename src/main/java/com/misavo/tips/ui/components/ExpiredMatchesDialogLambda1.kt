/*
 * Row-scoped "Cancel" label held to one line and cut with an ellipsis when too wide. It uses
 * titleMedium copied with medium weight, so only the weight changes and the theme's other style
 * attributes stay.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

internal val ExpiredMatchesDialogLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
    )
}
