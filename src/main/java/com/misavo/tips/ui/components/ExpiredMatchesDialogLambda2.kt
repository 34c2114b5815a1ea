/*
 * Row-scoped "Remove Expired" label held to one line and cut with an ellipsis. It uses labelLarge
 * made bold, so it is heavier than the medium-weight Cancel label in ExpiredMatchesDialogLambda1.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

internal val ExpiredMatchesDialogLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = "Remove Expired",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
    )
}
