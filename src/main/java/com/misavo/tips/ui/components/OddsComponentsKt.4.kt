package com.misavo.tips.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obnetro.JalveDorState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState

/**
 * Shows the tip label and a button for one match's tip. When not live, the tip is locked. When
 * live, the button shows whether the tip is already selected.
 */
@Composable
fun TipSection(
    isLive: Boolean,
    match: Match?,
    matchId: String,
    jalveDorState: JalveDorState?,
    sortState: SortState?,
    onTipRequested: ((matchId: String, market: String, selection: String, odd: Double) -> Unit)?,
    viewModel: JalveDorViewModel?,
    buttonWidth: Dp,
    style: CardStyle,
    colors: MatchCardColors,
    multiBetInfo: Map<String, Set<String>> = emptyMap()
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!isLive) {
            // Show lock icon
            Text(
                text = "• Tip: 🔒",
                style = MaterialTheme.typography.labelSmall.copy(
                    color = Color.Yellow,
                    fontSize = style.labelFontSize,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The locked button is disabled and its click does nothing, so no selection can be
            // made before the match is live.
            OddsButton(
                odds = "🔒",
                isSelected = false,
                onClick = { },
                enabled = false,
                style = style,
                colors = colors,
                modifier = Modifier.width(buttonWidth).padding(horizontal = 0.dp)
            )
        } else {
            // Show tip result
            if (match != null) {
                // A missing tip falls back to "12", so a live match with a null tip still shows
                // and maps a double-chance tip.
                val tipResult = match.finaltip ?: "12"
                // Null odds become 0.0, which the formatting below shows as "-".
                val tipOdds = match.tipodd ?: 0.0

                // Display tip label
                Text(
                    text = "• Tip: $tipResult",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.Yellow,
                        fontSize = style.labelFontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Map the tip to its bet slip market
                val tipMarketEnum = when (tipResult) {
                    "1", "2", "X" -> "FULLTIME1X2RESULT"
                    "12", "1X", "X2" -> "DOUBLECHANCERESULT"
                    else -> ""
                }

                // These selection strings are compared case-insensitively with stored bet-slip
                // selections. Any tip outside these six, such as "1X2", maps to an empty selection
                // and market.
                val tipSelection = when (tipResult) {
                    "1" -> "home"
                    "2" -> "away"
                    "X" -> "draw"
                    "12" -> "1or2"
                    "1X" -> "1orx"
                    "X2" -> "xor2"
                    else -> ""
                }

                // Check if the tip is in the bet slip
                val isInJalveDor = if (jalveDorState != null && tipSelection.isNotEmpty() && tipMarketEnum.isNotEmpty()) {
                    // A selection counts only when match, market and selection all agree. The same
                    // selection on another match or market does not mark this button.
                    jalveDorState.selections.any {
                        it.matchId == matchId &&
                        it.selectionType.equals(tipMarketEnum, ignoreCase = true) &&
                        it.selection.equals(tipSelection, ignoreCase = true)
                    }
                } else {
                    // Otherwise, use multiBetInfo to check for tips, plain or marked with a suffix
                    if (tipResult == "1" || tipResult == "2" || tipResult == "X") {
                        val tipKey = when (tipResult) {
                            "1" -> "home"
                            "2" -> "away"
                            "X" -> "draw"
                            else -> ""
                        }
                        // This fallback runs without a bet slip state or with an unmapped tip.
                        // Single-outcome tips accept a plain "tip" entry or one like "tip+home".
                        // Double-chance tips accept only a plain "tip" entry.
                        multiBetInfo[matchId]?.contains("tip") == true ||
                            multiBetInfo[matchId]?.contains("tip+${tipKey}") == true
                    } else {
                        multiBetInfo[matchId]?.contains("tip") == true
                    }
                }

                // Format tip odds
                val tipOddsText = if (tipOdds > 0) {
                    // Formats with the default locale and two decimals, so 1.5 shows as "1.50", or
                    // "1,50" where a comma is the decimal separator.
                    String.format("%.2f", tipOdds)
                } else {
                    "-"
                }

                // Create tip action handler
                val onTipClicked = JalveDorTipAction(
                    sortState = sortState,
                    onTipRequested = onTipRequested,
                    viewModel = viewModel,
                    tipMarket = tipMarketEnum,
                    tipSelection = tipSelection,
                    tipResult = tipResult,
                    isInJalveDor = isInJalveDor,
                    jalveDorState = jalveDorState,
                    match = match,
                    tipOdds = tipOdds,
                    matchId = matchId
                )

                // Show tip result with potential bet slip integration
                OddsButton(
                    odds = tipOddsText,
                    isSelected = isInJalveDor,
                    onClick = onTipClicked,
                    enabled = if (sortState?.isSortingActive == true) {
                        // While sorting is active, a live tip stays clickable even when its
                        // selection is empty.
                        isLive
                    } else {
                        // Otherwise the button needs a mapped selection, and a "1X2" tip stays
                        // disabled.
                        isLive && (tipSelection.isNotEmpty() && tipResult != "1X2")
                    },
                    style = style,
                    colors = colors,
                    modifier = Modifier.width(buttonWidth).padding(horizontal = 0.dp)
                )
            } else {
                Text(
                    text = "• No tip available",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.Gray,
                        fontSize = style.labelFontSize,
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Reserves the button's width so rows without a tip line up with rows that have
                // one.
                Spacer(modifier = Modifier.width(buttonWidth))
            }
        }
    }
}

// ============ RESULT BADGE ============
@Composable
fun ResultBadge(status: String?) {
    // Uppercasing makes the exact comparisons below case-insensitive. A null status, and any value
    // other than WON or LOST, shows as waiting.
    val normalizedStatus = status?.uppercase() ?: "WAITING"

    val backgroundColor = when {
        normalizedStatus.equals("WON", ignoreCase = false) -> Color(0xFF00FF00)
        normalizedStatus.equals("LOST", ignoreCase = false) -> Color(0xFFFF4444)
        else -> Color(0xFFFFA500)
    }

    val statusText = when {
        normalizedStatus.equals("WON", ignoreCase = false) -> "✓"
        normalizedStatus.equals("LOST", ignoreCase = false) -> "✗"
        else -> "⏳"
    }

    val outcomeLabel =
        when {
            normalizedStatus.equals("WON", ignoreCase = false) -> "WON"
            normalizedStatus.equals("LOST", ignoreCase = false) -> "LOST"
            else -> "WAITING"
        }

    // Main container with card shape, shadow and border
    Surface(
        modifier =
            Modifier
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(8.dp)
                ),
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Main result text with larger font and better contrast
            Text(
                text = statusText,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
            )

            // Subtle details text below with improved styling
            Text(
                text = outcomeLabel,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color.White.copy(alpha = 0.9f),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 11.sp
                ),
                modifier = Modifier.padding(top = 2.dp)
            )
        }
    }
}
