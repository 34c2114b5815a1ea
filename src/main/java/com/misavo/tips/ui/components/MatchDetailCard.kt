/*
 * Draws the detail odds card for one match as a single column. It shows the header, an optional
 * second title, the low/high/difference line, the over/under text, one row per market weight, and
 * a row with the match's bet-slip count beside each 1X2 price's trend. Sizes and colours come from
 * the card dimensions and palette passed in. The only interaction is the difference line, which
 * hands a sort option back to the caller.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.OddsState
import app.obnetro.JalveDorState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortOrder
import com.misavo.tips.ui.screens.SortState
import java.util.Locale

/**
 * The odds card of an expanded match: its header, the lowest and highest full-time price with
 * their difference (a tap sorts the list by that difference), the over/under line, the market
 * weights, how many of the match's picks are in the bet slip, and each 1X2 price's last move.
 */
@Composable
fun MatchDetailCard(
    title: String,
    subtitle: String,
    isHighlighted: Boolean,
    match: Match,
    oddsLow: Double,
    oddsHigh: Double,
    diffPercentage: Double,
    overUnderInfo: String,
    jalveDorState: JalveDorState,
    marketWeights: Map<*, *>,
    activeTabSort: SortState,
    onSelectSort: (SortOption) -> Unit,
    viewModel: JalveDorViewModel,
    layoutConfig: MatchCardDimensions,
    colors: MatchCardColors,
    title2: String,
    scrollState: OddsState,
) {
    // Every body text shares this size, unpacked from the odds label size.
    val bodySize = layoutConfig.oddsLabelTextSize.packedTextUnit
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.contentBackground, RoundedCornerShape(layoutConfig.cornerRadius.dp))
            .padding(layoutConfig.contentPadding.dp),
        verticalArrangement = Arrangement.spacedBy(layoutConfig.smallPadding.dp),
    ) {
        // onToggle is an empty lambda, so tapping the header here changes nothing.
        SectionHeader(title, subtitle, isHighlighted, onToggle = {}, layoutConfig = layoutConfig)
        if (title2.isNotBlank()) {
            Text(title2, color = colors.cyanLightText, fontSize = bodySize, fontWeight = FontWeight.SemiBold)
        }
        // The difference line is highlighted only while sorting is active and the order is
        // FT_DIFF_DESC. An inactive sort with that order stays plain.
        val sortedByDiff = activeTabSort.isSortingActive && activeTabSort.currentSort == SortOrder.FT_DIFF_DESC
        // Locale.US keeps a dot as the decimal mark. For example, low 1.5, high 3.25 and diff
        // 12.34 print "Low 1.50  •  High 3.25  •  Diff 12.3%". The tap only reports
        // FT_ODDS_DIFFERENCE, and the caller applies the sort.
        Text(
            text = String.format(Locale.US, "Low %.2f  •  High %.2f  •  Diff %.1f%%", oddsLow, oddsHigh, diffPercentage),
            color = if (sortedByDiff) colors.tealText else colors.primaryText,
            fontSize = bodySize,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.clickable { onSelectSort(SortOption.FT_ODDS_DIFFERENCE) },
        )
        // A blank over/under text is left out entirely, rather than leaving an empty line.
        if (overUnderInfo.isNotBlank()) {
            Text(overUnderInfo, color = colors.orangeText, fontSize = bodySize)
        }
        // Rows follow the map's own iteration order. Keys and values print through toString, so
        // any types show, and an empty map adds no rows.
        marketWeights.forEach { (market, weight) ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(market.toString(), color = colors.primaryText, fontSize = bodySize)
                Text(weight.toString(), color = colors.tealText, fontSize = bodySize)
            }
        }
        // Counts slip selections whose matchId equals this match's id; it is 0 when none match.
        // Two picks on the same match count as 2.
        val inSlip = jalveDorState.selections.count { it.matchId == match.id }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("In bet slip: $inSlip", color = colors.primaryText, fontSize = bodySize)
            // Fixed order 1, X, 2, each label followed by that side's state from the odds state.
            listOf("1" to scrollState.homeState, "X" to scrollState.drawState, "2" to scrollState.awayState).forEach { (label, state) ->
                Text(label, color = colors.primaryText, fontSize = bodySize)
                OddsTrendIndicator(trend = state, hasValueSignal = true)
            }
        }
    }
}
