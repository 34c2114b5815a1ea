/*
 * Draws a white "Clear All" label with a small icon for use inside a caller's row, such as a
 * button's content slot.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ClearAllButtonContent() {
    // The inner Row keeps the icon and text together as one centred group, and spacedBy puts a 4dp
    // gap only between them, not at the edges.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The icon is fixed at 16dp so it stays in proportion with the labelMedium text beside it.
        Icon(
            imageVector = getDeleteSweepIcon(),
            contentDescription = "Clear All",
            tint = androidx.compose.ui.graphics.Color.White,
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = "Clear All",
            color = androidx.compose.ui.graphics.Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
