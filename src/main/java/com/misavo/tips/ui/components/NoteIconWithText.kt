/*
 * Lays out a note row: a themed note icon at a size the caller chooses, a fixed 8dp gap, then
 * white text in the caller's font size. The same rowPadding is applied on all four sides of the
 * full-width row.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.NoteIcons
import theme.ThemeColors

@Composable
private fun NoteIconWithText(
    rowPadding: Dp,
    iconSize: Dp,
    text: String,
    fontSize: TextUnit
) {
    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Nudged down so the icon lines up with the first text line
        Icon(
            imageVector = NoteIcons.note(),
            contentDescription = "Note",
            modifier = Modifier
                .size(iconSize)
                .padding(top = 2.dp),
            tint = ThemeColors.noteTint
        )
        // The gap is fixed and does not scale with iconSize.
        Spacer(modifier = Modifier.width(8.dp))
        // The line height stays at 18.sp whatever fontSize is passed, so larger font sizes keep
        // the same line spacing.
        Text(
            text = text,
            color = Color.White,
            fontSize = fontSize,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
