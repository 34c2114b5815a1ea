/*
 * Draws three equal-width filter cells, ALL, 1ST HALF and 2ND HALF, each with its label and a
 * count badge. The caller owns selectedFilter and the three count states, and reading them here
 * makes the row recompose when they change. A click stores the cell's label in selectedFilter, and
 * each cell decides its look by comparing that string with its own label.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.helpers.CountBadge
import app.theme.AppColors

/**
 * itemHeight, horizontalPadding and fontSize size every cell alike and stay fixed for the
 * instance's lifetime.
 */
internal class ScoreSplitAnimatedContent(
    private val itemHeight: Dp,
    private val horizontalPadding: Dp,
    private val selectedFilter: MutableState<String>,
    private val fontSize: TextUnit,
    private val allCount: State<Int>,
    private val firstHalfCount: State<Int>,
    private val secondHalfCount: State<Int>
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)

        // Each cell has weight 1f, so the three split the padded width evenly and SpaceBetween has
        // no spare room to spread.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels double as filter keys: only a selectedFilter equal to one of these exact
            // strings highlights a cell, and any other value leaves all three plain.
            ScoreSplitItem(
                label = "ALL",
                count = allCount.value,
                selected = selectedFilter.value == "ALL"
            )
            ScoreSplitItem(
                label = "1ST HALF",
                count = firstHalfCount.value,
                selected = selectedFilter.value == "1ST HALF"
            )
            ScoreSplitItem(
                label = "2ND HALF",
                count = secondHalfCount.value,
                selected = selectedFilter.value == "2ND HALF"
            )
        }
    }

    // One selectable filter cell; clicking it makes its label the selected filter.
    @Composable
    private fun RowScope.ScoreSplitItem(
        label: String,
        count: Int,
        selected: Boolean
    ) {
        // Selected cells use the error colour at 80% opacity, black text and a white border; the
        // others use green at 60%, white text and a dark grey border.
        val backgroundColor = when {
            selected -> AppColors.error.copy(alpha = 0.8f)
            else -> AppColors.green.copy(alpha = 0.6f)
        }

        val textColor = when {
            selected -> Color.Black
            else -> Color.White
        }

        val borderColor = when {
            selected -> Color.White
            else -> Color.DarkGray
        }

        // clip comes before background, so the rectangular fill is cut to the same 8dp corners
        // that the border follows.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(itemHeight)
                .padding(horizontal = horizontalPadding)
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor, RectangleShape)
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .clickable(onClick = remember { { selectedFilter.value = label } })
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    color = textColor,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The badge gets sizing and text functions from NavigationActions and NavLambda
                // plus the count, pinned to the top-end corner and moved 2dp left and 2dp down.
                CountBadge(
                    NavigationActions.dpByDigits as (Int) -> Dp,
                    NavigationActions.textUnitByDigits as (Int) -> TextUnit,
                    NavLambda.COMPACT_COUNT as (Int) -> String,
                    count,
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-2).dp, y = 2.dp)
                )
            }
        }
    }

}
