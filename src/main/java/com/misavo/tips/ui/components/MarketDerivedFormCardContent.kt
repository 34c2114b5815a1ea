/*
 * Draws a collapsible card section for market-derived form: a gradient header with a title, a
 * subtitle and an arrow, and beneath it match details that expand and shrink vertically. Whether
 * the section is open is held in the caller's drawerState. Tapping the header flips it, the icon's
 * description follows it, and AnimatedVisibility shows the details while it is true. The arrow's
 * angle is read from the caller's rotation State rather than animated here, and manager and data
 * pass through unchanged to MatchDetailsContent.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import icons.expandArrowIcon
import app.analysis.MarketDerivedFormResult
import theme.HighlightColor

/**
 * drawerState is a plain Boolean flag where true means expanded; it is not a Material DrawerState,
 * so CloseDrawerAction does not apply to it.
 */
class MarketDerivedFormCardContent(
    private val drawerState: MutableState<Boolean>,
    private val rotation: State<Float>,
    private val manager: Boolean,
    private val data: MarketDerivedFormResult
) {
    @Composable
    operator fun invoke(drawColumn: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header, tapping it toggles the details
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFF0A1929),
                                HighlightColor.copy(alpha = 0.3f),
                                Color(0xFF0A1929)
                            )
                        )
                    )
                    .clickable { drawerState.value = !drawerState.value }
                    .padding(16.dp)
            ) {
                // SpaceBetween combined with the weighted text column lets the titles take the
                // leftover width, which keeps the 28 dp arrow at the right edge even when the text
                // wraps.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = "Market-Derived Form",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = "Team strength derived from betting markets",
                            color = Color.White.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Modifier.rotate takes degrees, so a caller animating rotation from 0 to 180
                    // turns the arrow upside down. The description reads "Collapse" while the
                    // section is open.
                    Icon(
                        imageVector = expandArrowIcon(),
                        contentDescription = if (drawerState.value) "Collapse" else "Expand",
                        modifier = Modifier
                            .rotate(rotation.value)
                            .size(28.dp),
                        tint = Color.White
                    )
                }
            }

            // Expandable match details
            AnimatedVisibility(
                visible = drawerState.value,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // Details are composed only while visible or while animating out.
                // MatchDetailsContent is rebuilt from manager and data each time this block
                // recomposes.
                MatchDetailsContent(manager, data).invoke(this, r_2(currentComposer), 0)
            }
        }
    }
}
