package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

// Label of a button; shows "Sort" instead of the given text when requested.
@Composable
fun RowScope.TabButtonContent(text: String, showSortLabel: Boolean) {
    // This RowScope overload is for buttons; showSortLabel replaces the given text with "Sort".
    Text(
        text = if (showSortLabel) {
            "Sort"
        } else text,
        color = Color.White,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodyMedium
    )
}

// Label of a tab; the selected tab is bold and fully opaque.
@Composable
fun ColumnScope.TabButtonContent(text: String, selected: Boolean) {
    // Kept to one line with an ellipsis, so long tab names do not wrap or change the tab height.
    Text(
        text = text,
        color = if (selected) {
            ColorWhite
        } else {
            // Unselected tabs use ColorWhite at 80% alpha.
            ColorWhite.copy(alpha = 0.8f)
        },
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall
    )
}
