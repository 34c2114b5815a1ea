/*
 * Supplies fixed Compose content for a history screen: the title, warning and button labels of a
 * confirm-removal dialog, a button label with an icon, and a bottom spacer for a lazy list. Each
 * value is built once on the object and passed as slot content.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icons.AppIcons

/**
 * Composable lambdas for EnhancedHistoryScreen.
 */
object EnhancedHistoryScreenLambdas {
    internal val lambda1: @Composable RowScope.() -> Unit = { Text("Yes, Remove All") }

    internal val lambda2: @Composable RowScope.() -> Unit = { Text("Cancel") }

    /**
     * The explicit white color overrides the theme's content color.
     */
    internal val lambda3: @Composable () -> Unit = { Text("Remove All History", color = Color.White, style = MaterialTheme.typography.titleLarge) }

    /**
     * Alpha 0.8 dims the warning beneath the full-white title.
     */
    internal val lambda4: @Composable () -> Unit = { Text("Are you sure you want to remove all placed bets? This action cannot be undone.", color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyLarge) }

    /**
     * The RowScope receiver places the icon, the 4 dp gap and the label side by side, and screen
     * readers announce "Clear all".
     */
    internal val lambda5: @Composable RowScope.() -> Unit = { Icon(AppIcons.clearAll(), "Clear all", Modifier.size(20.dp))
        Spacer(Modifier.width(4.dp))
        Text("Remove All") }

    // Bottom padding item of the history list
    internal val lambda6: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
