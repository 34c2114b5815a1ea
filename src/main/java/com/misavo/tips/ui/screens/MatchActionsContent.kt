/*
 * Lays out one row of match actions: a favourite toggle pinned to the start, an optional one-line
 * results label in the centre, and a sort button pinned to the end. The composable keeps no state
 * of its own. The favourite icon and the sort arrow direction come only from isFavorite and
 * isSortDescending, and taps go straight to the caller's lambdas. All three children sit in one
 * Box and are placed with align, so on narrow widths the centred label can overlap the side
 * buttons. The label is held to one line with an ellipsis.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.betting.util.BetResultUtils
import app.theme.AppColors
import util.ComposeModifierUtils

@Composable
fun MatchActionsContent(
    onFavoriteClick: () -> Unit,
    showResults: Boolean,
    hasResults: Boolean,
    resultsText: String?,
    onResultsClick: () -> Unit,
    accentBrush: Brush,
    isFavorite: Boolean,
    isSortDescending: Boolean
) {
    // A Box instead of a Row lets each child align on its own to the start, centre or end of the
    // full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
    ) {
        // Favorites
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable { onFavoriteClick() }
                .padding(horizontal = 6.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 28 dp circle filled with the accent brush frames the icon, and the same shape and
            // size are reused for the sort button so both sides match.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(accentBrush),
                contentAlignment = Alignment.Center
            ) {
                // When the match is a favourite, the filled icon is tinted red; otherwise the
                // outlined icon uses the surface colour. The content description names the action
                // a tap would perform.
                Icon(
                    imageVector = if (isFavorite) BetResultUtils.favoriteIcon else BetResultUtils.favoriteBorderIcon,
                    contentDescription = if (isFavorite) "Remove from favorites" else "Add to favorites",
                    tint = if (isFavorite) Color.Red else AppColors.surface
                )
            }
            // A small label at 80% white alpha sits directly under the circle with no spacing,
            // because spacedBy is zero.
            Text(
                text = "Favourites",
                color = AppColors.white.copy(alpha = 0.8f),
                fontSize = 11.sp,
                lineHeight = 12.sp,
                maxLines = 1
            )
        }

        // Results (only if showResults), centered
        if (showResults) {
            val randomPatchesNoResults = "🔒"
            val defaultScoreText = "(-:- - (-:- -:-))"
            // With no results the label reads "Results: (-:- - (-:- -:-)) 🔒". With results, a null
            // or empty resultsText falls back to the bare placeholder, so the label always shows
            // text.
            val displayText = when {
                !hasResults -> "$defaultScoreText $randomPatchesNoResults"
                else -> resultsText?.takeIf { it.isNotEmpty() } ?: defaultScoreText
            }
            // Yellow medium-weight 13 sp text is centred over the whole Box, independent of the
            // two side columns.
            Text(
                text = "Results: $displayText",
                modifier = Modifier.align(Alignment.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color(0xFFFFEB3B),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // Sort toggle
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable { onResultsClick() }
                .padding(horizontal = 6.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(accentBrush),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ComposeModifierUtils.sortIcon,
                    contentDescription = "Toggle Sort Mode",
                    modifier = Modifier.graphicsLayer {
                        // The same icon is turned 180 degrees for descending order instead of
                        // swapping icons, and graphicsLayer rotation changes only drawing, not
                        // layout size.
                        rotationZ = if (isSortDescending) 180f else 0f
                    },
                    tint = AppColors.surface
                )
            }
            Text(
                text = "Sort",
                color = AppColors.white.copy(alpha = 0.8f),
                fontSize = 11.sp,
                lineHeight = 12.sp,
                maxLines = 1
            )
        }
    }
}
