/*
 * Draws a clickable header with a title, a subtitle and an arrow, above a section that animates
 * open to list each market with its probability. The caller owns both expanded and arrowRotation.
 * A click here only flips expanded. The arrow turns by whatever arrowRotation holds, and nothing
 * in this code ties that value to expanded, so the caller has to drive it.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import icons.ExpandArrow
import theme.HighlightColor

/**
 * Content of the implied probability card: a clickable header that expands the analysis
 */
@Composable
fun ImpliedProbabilityCardContent(
    headerPadding: Dp,
    expanded: MutableState<Boolean>,
    iconSize: Dp,
    titleFontSize: TextUnit,
    subtitleFontSize: TextUnit,
    arrowRotation: State<Float>,
    probabilities: Map<String, Double>,
    showDetails: Boolean
) {
    // The header sits above the animated section and takes its full width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Clicking the header toggles the expanded section
        val onHeaderClick = remember { { expanded.value = !expanded.value } }
        // Modifier order matters here: the background and the click area are applied before
        // padding, so both cover the padded space, while headerPadding only insets the row. The
        // gradient puts the highlight colour at 30% alpha in the middle between two equal edge
        // colours.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFF0A1929),
                            HighlightColor.copy(alpha = 0.3f),
                            Color(0xFF0A1929)
                        )
                    )
                )
                .clickable(onClick = onHeaderClick)
                .padding(headerPadding)
        ) {
            // SpaceBetween pushes the text column to the start and the arrow to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width the icon leaves, so long text
                // wraps instead of pushing the arrow off the row.
                Column(modifier = Modifier.weight(1f)) {
                    // The explicit fontSize takes precedence over the size in titleLarge, while
                    // the rest of that style still applies.
                    Text(
                        text = "Implied Probability Analysis",
                        color = Color.White,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The subtitle is white at 70% alpha, so it reads as secondary to the title.
                    Text(
                        text = "Analyze implied probability across markets",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = subtitleFontSize,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The description follows expanded, so it names the action the next tap will
                // perform.
                Icon(
                    imageVector = ExpandArrow,
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = Modifier.rotate(arrowRotation.value).size(iconSize),
                    tint = Color.White
                )
            }
        }

        // Expanding and shrinking animate the height only, so content below the card slides
        // instead of jumping.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // An empty probabilities map opens to an empty column.
            Column {
                // Rows follow the map's own iteration order. Values print with Double's default
                // text, so 0.45 shows as "Home: 0.45", with no rounding or percent sign.
                probabilities.forEach { (market, probability) ->
                    Text(text = "$market: $probability", color = Color.White)
                }
            }
        }
    }
}
