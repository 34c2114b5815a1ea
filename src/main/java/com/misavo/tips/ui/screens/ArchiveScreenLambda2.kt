/*
 * Lays out a dismiss label as row content: a 20 dp close icon, an 8 dp gap, then bold "Got It"
 * text, all in black. The icon vector comes from ComposeStateUtils.closeIcon().
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.work.scheduling.ComposeStateUtils

internal object ArchiveScreenLambda2 {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        // The nested Row centers the icon and the text vertically against each other, independent
        // of how the enclosing row aligns its children.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon has its own "Close" content description, separate from the visible "Got It"
            // text.
            Icon(
                imageVector = ComposeStateUtils.closeIcon(),
                contentDescription = "Close",
                tint = Color.Black,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only the weight of the theme's bodyLarge style is overridden, so the font size and
            // line height still follow MaterialTheme.
            Text(
                text = "Got It",
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                color = Color.Black
            )
        }
    }
}
