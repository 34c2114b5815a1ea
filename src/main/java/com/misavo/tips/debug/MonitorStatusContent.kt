/*
 * Builds the status section of the debug screen as a ColumnScope lambda that a caller can pass as
 * column content, rather than as a composable function. The lambda reads statusState.value while
 * it composes, so any write to that state recomposes the section with the new text.
 */
package com.misavo.tips.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * Status section showing current monitor state.
 */
fun monitorStatusContent(
    statusState: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "Monitor Status",
            style = MaterialTheme.typography.titleMedium
        )
        // A monospace font gives every character the same width.
        Text(
            text = statusState.value,
            modifier = Modifier.padding(top = 8.dp),
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
