/*
 * Lays out one step of a multi-step card inside a parent column. The top has a clickable chip and
 * a "current/total" counter, followed by a bold title, an optional highlight line, a progress bar,
 * a scrolling body and a row of Skip, Back and Next or Finish buttons. The counter, the bar,
 * whether Back appears and the primary button's label all depend only on current and total. Every
 * click is handed to a caller lambda, and the only state kept here is the body's scroll position.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import java.util.Locale

/**
 * titleColor and bodyColor are TextUnit values and are used as font sizes, and imageSize sets the
 * height of all three buttons.
 */
@Composable
fun ColumnScope.TipCardContent(
    padding: Dp,
    titleColor: TextUnit,
    title: String,
    highlight: Rect?,
    current: Int,
    total: Int,
    onClick: () -> Unit,
    highlightText: String,
    bodyColor: TextUnit,
    body: String,
    onInfoClick: () -> Unit,
    imageSize: Dp,
    onSecondaryClick: () -> Unit,
    onPrimaryClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(padding)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The padding is applied before clickable, so the 8 dp gap under the chip does not
            // respond to taps.
            Surface(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .clickable { onClick() },
                shape = RoundedCornerShape(16.dp),
                color = AppColors.Accent.copy(alpha = 0.2f),
            ) {
                Text(text = highlightText)
            }
            // The counter shows current and total exactly as given, for example "3/5", with no
            // range check.
            Text(
                text = "$current/$total",
                color = Color.LightGray,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text(
            text = title,
            color = Color.White,
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = titleColor,
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(Modifier.height(4.dp))
        // The highlight line depends only on whether highlight is non-null; the Rect's bounds are
        // never read.
        if (highlight != null) {
            // Each space-separated word of the title is lowercased and then gets an uppercase
            // first character, so "TOP PICKS today" becomes "Highlighting: Top Picks Today".
            Text(
                text = "Highlighting: " + title.lowercase(Locale.ROOT).split(" ")
                    .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } },
                color = AppColors.Accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(4.dp))
        }
        // Progress is current divided by total in float arithmetic, so 3 of 5 gives 0.6. It is not
        // clamped, and a total of 0 gives a non-finite value instead of throwing.
        LinearProgressIndicator(
            progress = { current.toFloat() / total },
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp)),
            color = AppColors.Accent,
            trackColor = Color.DarkGray,
        )
        Spacer(Modifier.height(16.dp))
        // The body scrolls inside whatever height is left above the buttons
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(),
        ) {
            // Because the surrounding box uses fill = false, a short body keeps its natural height
            // and the buttons sit right under it. Only longer text reaches the height limit and
            // scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
            ) {
                Text(
                    text = body,
                    color = Color.White.copy(alpha = 0.9f),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = bodyColor,
                        lineHeight = 24.sp,
                    ),
                )
                // This spacer sits inside the scroll, so the last line of text can scroll clear of
                // the box's bottom edge.
                Spacer(Modifier.height(16.dp))
            }
        }
        Spacer(Modifier.height(16.dp))
        // SpaceBetween keeps Skip at the start and groups Back with the primary button at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Skip forwards to onInfoClick.
            OutlinedButton(
                onClick = onInfoClick,
                modifier = Modifier
                    .height(imageSize)
                    .padding(end = 4.dp)
                    .widthIn(min = 90.dp),
                border = BorderStroke(1.dp, Color.Gray),
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                Text("Skip")
            }
            Row {
                // Back appears only from the second step on, so when current is 1 the end group
                // holds just the primary button.
                if (current > 1) {
                    OutlinedButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier
                            .height(imageSize)
                            .padding(end = 8.dp)
                            .widthIn(min = 90.dp),
                        border = BorderStroke(1.dp, Color.Gray),
                        contentPadding = PaddingValues(horizontal = 12.dp),
                    ) {
                        Text("Back")
                    }
                }
                Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier
                        .height(imageSize)
                        .widthIn(min = 90.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                ) {
                    // The label becomes Finish once current reaches total: 4 of 5 shows Next and 5
                    // of 5 shows Finish. Both labels call onPrimaryClick.
                    Text(if (current < total) "Next" else "Finish")
                }
            }
        }
    }
}
