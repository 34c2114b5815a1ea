/*
 * Returns the content lambda for a column-scoped card: one full-width row with 16dp padding that
 * holds a white info icon and white hint text, both centred vertically. Only the text uses the
 * caller's font size.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Card content with an info icon and a hint about the analysis sections.
 */
internal fun InfoCardHeader(fontSize: TextUnit): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read the text instead.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The explicit color and fontSize override the values from the bodyMedium style, and the
        // rest of that style still applies.
        Text(
            text = "Tap on each analysis section below to view detailed technical analysis and insights",
            color = Color.White,
            fontSize = fontSize,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
