/*
 * Provides a 32dp clear icon that has an accessibility label.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.TextUnits

internal object AllEventsScreenLambda12 {
    /**
     * No tint is passed, so the icon takes LocalContentColor from wherever it is placed. Screen
     * readers announce "Clear all favorites".
     */
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = TextUnits.clearIcon(),
            contentDescription = "Clear all favorites",
            modifier = Modifier.size(32.dp)
        )
    }
}
