/*
 * Draws a collapsible section: a gradient header with a title, a subtitle and an icon, with
 * ExpandedContent below it that slides open and shut. The expanded state is the only switch. A
 * header tap flips it, and its value sets both the icon's description and the visibility of the
 * lower part. The icon's angle comes from the caller's iconRotation, so keeping it in step with
 * expanded is up to the caller. showContent, detailState and summaryState are passed to
 * ExpandedContent unchanged.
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
import androidx.compose.foundation.layout.ColumnScope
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
import app.theme.AppColors

/**
 * The ColumnScope receiver means callers can only use this inside a Column's content. The body
 * still lays itself out in its own full-width Column.
 */
@Composable
private fun ColumnScope.MarketCorrelationCardContent(
    padding: Dp,
    expanded: MutableState<Boolean>,
    iconSize: Dp,
    titleFontSize: TextUnit,
    descriptionFontSize: TextUnit,
    iconRotation: State<Float>,
    showContent: Boolean,
    detailState: MutableState<Boolean>,
    summaryState: MutableState<Boolean>
) {
    // Stacks the header box above the animated section, so opening the section pushes later
    // siblings down instead of overlapping them.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Header: tapping it toggles the expanded section below
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF0A1929),
                            AppColors.blue.copy(alpha = 0.5f),
                            Color(0xFF0A1929)
                        )
                    )
                )
                .clickable(onClick = remember { { expanded.value = !expanded.value } })
                .padding(padding)
        ) {
            // SpaceBetween keeps the icon at the right edge of the header.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width the icon leaves free, so long
                // text wraps instead of pushing the icon out of the row.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The explicit color, fontSize and fontWeight override those fields of
                    // titleLarge. Other fields of the style, such as line height, still come from
                    // the theme.
                    Text(
                        text = "Market-to-Market Correlation",
                        color = Color.White,
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )

                    // The subtitle uses white at 70% alpha, so it reads as less prominent than the
                    // title above it.
                    Text(
                        text = "Analyze relationships between different betting markets",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = descriptionFontSize,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // The content description tracks expanded for accessibility: "Collapse" while
                // open, "Expand" while closed. Rotation is applied before the size is set.
                Icon(
                    imageVector = ab.h0.U(),
                    contentDescription = if (expanded.value) {
                        "Collapse"
                    } else {
                        "Expand"
                    },
                    modifier = Modifier
                        .rotate(iconRotation.value)
                        .size(iconSize),
                    tint = Color.White,
                )
            }
        }
        // When expanded turns false, ExpandedContent leaves the composition once the shrink
        // animation ends, so anything it remembers itself is lost. detailState and summaryState
        // belong to the caller and keep their values.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            ExpandedContent(
                showContent = showContent,
                detailState = detailState,
                summaryState = summaryState,
            )
        }
    }
}
