/*
 * Row-scoped button content with one unstyled "Cancel" label, so its colour and type come from the
 * current defaults.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val EnhancedBetHistoryCardLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel"
    )
}
