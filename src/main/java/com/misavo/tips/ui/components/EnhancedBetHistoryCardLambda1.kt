/*
 * Row-scoped button content showing only the label "Yes, Remove", with default text styling and no
 * row modifiers.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val EnhancedBetHistoryCardLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = "Yes, Remove"
    )
}
