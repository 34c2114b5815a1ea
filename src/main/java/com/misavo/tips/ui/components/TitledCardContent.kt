/*
 * Returns a composable lambda with a ColumnScope receiver that draws one bold line of text in the
 * caller's color, inside a padded, full-width, vertically centered row. The title and color are
 * captured at call time and reused each time the lambda composes.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Card content: a single bold line of text in the given color.
fun TitledCardContent(title: String, color: Color): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filling the row's width makes long titles wrap inside the 12 dp padding instead of
        // widening the row.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
