/*
 * Renders the body of the "how to use" card: a row with an info icon and a bold title, then three
 * white paragraphs, all in one full-width column. The CardSize variant picks the padding, font
 * sizes and line heights, growing from SMALL to LARGE, while the caller's verticalSpacing sets
 * every gap between the blocks.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CardSize

// Content of the "how to use" card; text sizes follow the card size.
@Composable
fun ColumnScope.HowToUseCardContent(
    variant: CardSize,
    verticalSpacing: Dp
) {
    // Padding grows by 4.dp per size step, giving 16, 20 or 24.dp on every side of the card body.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                when (variant) {
                    CardSize.SMALL -> 16.dp
                    CardSize.MEDIUM -> 20.dp
                    CardSize.LARGE -> 24.dp
                }
            )
    ) {
        // CenterVertically keeps the fixed 20.dp icon centred against the title, whose line height
        // varies from 20 to 26 sp.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the title beside it.
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.width(20.dp).height(20.dp),
                tint = Color.White
            )
            // verticalSpacing also serves as the horizontal gap here; with 8.dp the icon sits 8.dp
            // from the title and the row has 16.dp below it.
            Spacer(modifier = Modifier.width(verticalSpacing))
            // The explicit fontSize, fontWeight and lineHeight override those from titleMedium;
            // the style supplies only the remaining text attributes.
            Text(
                text = "HOW TO USE THIS SIMULATION",
                color = Color.White,
                fontSize = when (variant) {
                    CardSize.SMALL -> 14.sp
                    CardSize.MEDIUM -> 16.sp
                    CardSize.LARGE -> 18.sp
                },
                fontWeight = FontWeight.Bold,
                lineHeight = when (variant) {
                    CardSize.SMALL -> 20.sp
                    CardSize.MEDIUM -> 24.sp
                    CardSize.LARGE -> 26.sp
                },
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The heading gets double spacing and the paragraphs get 1.5 times, so 8.dp gives 16.dp
        // here and 12.dp further down.
        Spacer(modifier = Modifier.height(verticalSpacing * 2))
        // Paragraphs use white at 90% alpha, slightly dimmer than the fully opaque title.
        Text(
            text = "We've loaded Acme odds data into this match simulation. This is not a real match - just a visualization based on the odds we've collected.",
            color = Color.White.copy(alpha = 0.9f),
            fontSize = when (variant) {
                CardSize.SMALL -> 13.sp
                CardSize.MEDIUM -> 15.sp
                CardSize.LARGE -> 16.sp
            },
            lineHeight = when (variant) {
                CardSize.SMALL -> 20.sp
                CardSize.MEDIUM -> 24.sp
                CardSize.LARGE -> 26.sp
            },
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(verticalSpacing * 1.5f))
        // This paragraph repeats the size tables of the one above, so a change to one table has to
        // be made in all three to keep them matching.
        Text(
            text = "The simulation uses odds data to calculate goal probabilities and other match events. Watch how momentum shifts after goals!",
            color = Color.White.copy(alpha = 0.9f),
            fontSize = when (variant) {
                CardSize.SMALL -> 13.sp
                CardSize.MEDIUM -> 15.sp
                CardSize.LARGE -> 16.sp
            },
            lineHeight = when (variant) {
                CardSize.SMALL -> 20.sp
                CardSize.MEDIUM -> 24.sp
                CardSize.LARGE -> 26.sp
            },
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(verticalSpacing * 1.5f))
        // The last paragraph has no Spacer after it, so the column's padding alone sets the space
        // at the card's bottom edge.
        Text(
            text = "Use the Play button to start the simulation and watch how the match unfolds based on actual odds data. This helps visualize potential match outcomes.",
            color = Color.White.copy(alpha = 0.9f),
            fontSize = when (variant) {
                CardSize.SMALL -> 13.sp
                CardSize.MEDIUM -> 15.sp
                CardSize.LARGE -> 16.sp
            },
            lineHeight = when (variant) {
                CardSize.SMALL -> 20.sp
                CardSize.MEDIUM -> 24.sp
                CardSize.LARGE -> 26.sp
            },
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
