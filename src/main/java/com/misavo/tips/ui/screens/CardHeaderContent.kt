/*
 * Builds the inside of a header card as a ColumnScope content lambda, so a caller passes it to a
 * column-scoped container instead of calling it directly. The two string parameters become the
 * title and subtitle text.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.collections.TextUnits

// Card body: a yellow icon followed by a bold title and a dimmed subtitle.
internal fun CardHeaderContent(
    isVerified: String,
    modifier: String
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon. The 12dp end
        // padding sits inside the 36dp size, which leaves 24dp of width for the glyph and forms
        // the gap before the text.
        Icon(
            imageVector = TextUnits.headerIcon(),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .padding(end = 12.dp),
            tint = Color.Yellow
        )
        Column {
            // isVerified is shown as the title text exactly as given, in white bold.
            Text(
                text = isVerified,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            // modifier holds the subtitle text; white at 0.7 alpha gives the dimmed look under the
            // title.
            Text(
                text = modifier,
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
