/*
 * Draws the body of a bet-selection card in three bands: an uppercased match title, a row with the
 * formatted bet type and selection on the left and a confidence percentage badge on the right, and
 * a row of red SWIPE LEFT and green SWIPE RIGHT hints. Every size comes from the constructor, so
 * the caller scales the whole card. The single padding value sets the outer inset, and its half
 * sets both vertical gaps and the badge's start offset. All text is read from the BetSelection,
 * with the type and selection labels produced by the SelectionFormatter.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.misavo.tips.domain.model.BetSelection
import formatting.SelectionFormatter
import graphics.IconUtils
import app.theme.AppColors
import app.work.scheduling.ComposeStateUtils

/**
 * The one padding value feeds several spacings; for example, 16.dp gives a 16.dp inset on every
 * side, 8.dp gaps between the bands, and an 8.dp gap before the badge.
 */
class SelectionCardContent(
    private val padding: Dp,
    private val selection: BetSelection,
    private val titleFontSize: TextUnit,
    private val formatter: SelectionFormatter,
    private val typeFontSize: TextUnit,
    private val selectionFontSize: TextUnit,
    private val badgeFontSize: TextUnit,
    private val iconSize: Dp,
    private val swipeFontSize: TextUnit,
) {

    /**
     * Declared as an operator extension on ColumnScope, so it can only be called with a
     * ColumnScope receiver, that is, from inside a Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(padding)) {
            // Underscores become spaces, each space-separated word is lowercased with its first
            // letter capitalised, and the joined result is uppercased. For example, "home_team vs
            // away" becomes "HOME TEAM VS AWAY". Repeated spaces split into empty words and are
            // kept when the words are rejoined.
            val titleText = selection.match
                .replace("_", " ")
                .split(" ")
                .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
                .uppercase()
            // The line height is 1.4 times the font size; for example, 20.sp gives 28.sp. A title
            // longer than two lines ends in an ellipsis.
            Text(
                text = titleText,
                color = AppColors.surface,
                fontSize = titleFontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = titleFontSize * 1.4f,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )

            Spacer(modifier = Modifier.height(padding / 2))
            // The left column has weight 1f, so it takes whatever width the badge leaves, and long
            // selection text is cut with an ellipsis instead of pushing the badge out of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Left side: bet type and selection
                Column(modifier = Modifier.weight(1f)) {
                    // The type label needs only selectionType, while the selection line below
                    // passes both selectionType and selection to the formatter.
                    Text(
                        text = formatter.formatType(selection.selectionType)
                            .uppercase(),
                        color = AppColors.surfaceDim,
                        fontSize = typeFontSize,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    Text(
                        text = formatter.formatSelection(selection.selectionType, selection.selection)
                            .uppercase(),
                        color = AppColors.error,
                        fontSize = selectionFontSize,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // The badge background is the error colour at 20% alpha, behind text drawn in the
                // same colour at full opacity.
                Surface(
                    modifier = Modifier.padding(start = padding / 2),
                    shape = RoundedCornerShape(6.dp),
                    color = AppColors.error.copy(alpha = 0.2f),
                ) {
                    // toInt truncates rather than rounds, so a confidence of 0.876 shows as 87%,
                    // and values above 1 show more than 100%.
                    Text(
                        text = "${(selection.confidence * 100).toInt()}%",
                        modifier = Modifier.padding(4.dp),
                        color = AppColors.error,
                        fontSize = badgeFontSize,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            Spacer(modifier = Modifier.height(padding / 2))

            // Swipe hints: SWIPE LEFT, SWIPE RIGHT
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon comes before the text in the left hint and after it in the right hint,
                // so both arrows sit at the outer edges of the card.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icons carry no content description, so accessibility services announce
                    // only the SWIPE text beside them.
                    Icon(
                        imageVector = ComposeStateUtils.swipeLeftIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = Color.Red,
                    )

                    Text(
                        text = "SWIPE LEFT",
                        color = Color.Red,
                        fontSize = swipeFontSize,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "SWIPE RIGHT",
                        color = Color.Green,
                        fontSize = swipeFontSize,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Icon(
                        imageVector = IconUtils.swipeRightIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = Color.Green,
                    )
                }
            }
        }
    }
}
