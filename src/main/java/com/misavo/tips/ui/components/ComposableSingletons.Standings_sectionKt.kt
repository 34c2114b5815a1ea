/*
 * Holds three composables for the standings section: a tab indicator and a content slot that both
 * draw nothing, and a bold "Upgrade" label.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object `ComposableSingletons$Standings_sectionKt` {

    // Tab indicator that draws nothing
    internal var lambda_1: @Composable (List<TabPosition>) -> Unit = { tabPositions: List<TabPosition> ->
    }

    // Content that draws nothing
    internal var lambda_2: @Composable () -> Unit = {
    }

    /**
     * The explicit fontWeight overrides the weight from the bodyMedium style, and the RowScope
     * receiver fits a row-based slot.
     */
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "Upgrade",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
