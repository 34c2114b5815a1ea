/*
 * Two Compose building blocks for a match-odds screen. FullTimeResultCard draws the full-time 1X2
 * market as two stacked boxes: a header box with the title, the status badge and the kick-off, and
 * a body box. The body shows the score header, outcome labels and the three odds. It passes every
 * selection-related argument straight to OddsSelectionRow, so selection behaviour comes from
 * there. MarketSectionHeader draws a collapsible section title and reports taps through onToggle.
 * It leaves any expanded state to its caller.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.obnetro.JalveDorState
import app.obnetro.copy
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState
import prediction.Prediction
import app.theme.AppColors

/**
 * Draws the full-time 1X2 market card. The header clips only its top corners and the body only its
 * bottom corners, so the two boxes read as one card when the caller places them one above the
 * other.
 */
@Composable
fun FullTimeResultCard(
    startDate: String,
    startTime: String,
    isSelected: Boolean,
    match: Match?,
    homeOdds: Double,
    drawOdds: Double,
    awayOdds: Double,
    eventId: String,
    jalveDorState: JalveDorState,
    selectedOdds: Map<*, *>,
    sortState: SortState,
    onOddsClick: nb.c_2,
    viewModel: JalveDorViewModel,
    cardStyle: CardStyle,
    colors: MatchCardColors,
    selectedPick: String? = null,
    prediction: Prediction? = null
) {
    // Header strip: market title, match status and kick-off
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = cardStyle.cornerRadius, topEnd = cardStyle.cornerRadius))
            .background(colors.headerBackground)
            .padding(horizontal = cardStyle.horizontalPadding, vertical = 10.dp)
    ) {
        // Inside a Box the children overlap. This title takes the default top-start slot, the
        // badge is centred and the date is pinned to the end, so long texts can run into each
        // other.
        Text(
            text = "Full Time",
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium.copy(
                color = Color.White,
                fontSize = cardStyle.headerTextSize,
                fontWeight = FontWeight.Medium
            )
        )
        // If no match is given, null is passed on as the status.
        MatchStatusBadge(match?.status, Modifier.align(Alignment.Center))
        // Joins date and time with a single space, so "12 Mar" and "18:00" become "12 Mar 18:00".
        Text(
            text = startDate + " " + startTime,
            modifier = Modifier.align(Alignment.CenterEnd),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall.copy(
                color = Color.White,
                fontSize = cardStyle.smallTextSize,
                letterSpacing = cardStyle.dateLetterSpacing
            )
        )
    }

    // Body: teams, outcome labels and the 1X2 odds
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                2.dp,
                RoundedCornerShape(bottomEnd = cardStyle.cornerRadius, bottomStart = cardStyle.cornerRadius)
            )
            .clip(RoundedCornerShape(bottomEnd = cardStyle.cornerRadius, bottomStart = cardStyle.cornerRadius))
            .background(colors.contentBackground)
            .padding(
                start = cardStyle.horizontalPadding,
                top = cardStyle.contentPaddingTop,
                end = cardStyle.horizontalPadding,
                bottom = cardStyle.contentPaddingBottom
            )
    ) {
        // Stacks score header, divider, labels and odds from top to bottom inside the body
        // padding.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Gets the pick and prediction as well as the match, so the score area can reflect the
            // user's choice.
            MatchScoreHeader(isSelected, match, cardStyle, selectedPick, prediction)
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = cardStyle.dividerPadding),
                thickness = 1.dp,
                color = Color.DarkGray
            )
            // Draws the outcome captions above the odds row that follows.
            OutcomeLabelsRow(cardStyle)
            Spacer(modifier = Modifier.height(cardStyle.contentSpacing))
            // Odds go in as ordered key/value pairs, home, draw then away, along with the market
            // key "fulltime1x2result" and the eventId. The selection state, sort state, click
            // handler and view model are forwarded unchanged.
            OddsSelectionRow(
                isSelected,
                listOf("home" to homeOdds, "draw" to drawOdds, "away" to awayOdds),
                eventId,
                "fulltime1x2result",
                jalveDorState,
                selectedOdds,
                sortState,
                onOddsClick,
                viewModel,
                match,
                cardStyle,
                colors,
                prediction
            )
        }
    }
}

/**
 * Stateless header for a market section. The arrow only mirrors the expanded argument, so the
 * caller must flip that value in onToggle for the icon to change.
 */
@Composable
fun MarketSectionHeader(
    title: String,
    subtitle: String,
    expanded: Boolean,
    onToggle: () -> Unit,
    cardStyle: CardStyle
) {
    // Vertical padding reuses cardStyle.cornerRadius, so changing the corner radius also changes
    // this header's height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.panelGrey)
            .padding(horizontal = cardStyle.horizontalPadding, vertical = cardStyle.cornerRadius)
    ) {
        // SpaceBetween pushes the title group to the start and the toggle button to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Accent dot before the market title
                Box(
                    modifier = Modifier
                        .size(cardStyle.indicatorSize)
                        .background(Color(0xFFE91E63), CircleShape)
                )
                // Small fixed gap between the accent dot and the text.
                Spacer(modifier = Modifier.width(4.dp))
                // With subtitle "Over/Under" and title "Goals" the label is "Goals - Over/Under".
                // An empty subtitle leaves just the title, with no dangling dash.
                val label = if (subtitle.length > 0) "$title - $subtitle" else title
                // Kept to one line and ellipsized, so a long title never pushes the toggle off the
                // row.
                Text(
                    text = label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.White,
                        fontSize = cardStyle.titleTextSize,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = cardStyle.titleLetterSpacing
                    )
                )
            }
            // Tapping only calls onToggle. The header keeps no expanded state of its own.
            IconButton(
                onClick = onToggle,
                modifier = Modifier.size(cardStyle.iconButtonSize)
            ) {
                // Icon and button share iconButtonSize, so the arrow fills the whole touch area.
                // It shows up when expanded and down when collapsed.
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(cardStyle.iconButtonSize)
                )
            }
        }
    }
}
