/*
 * Renders one row of a lazy list of bet outcomes: the entry at index gives a market name plus an
 * outcome label and odds, and the match's market map supplies the market type. A row whose market
 * is missing from that map draws nothing, not even its spacer.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

@Composable
fun LazyItemScope.MarketItem(
    items: List<Pair<String, Pair<String, Double>>>,
    match: Match,
    isLive: Boolean,
    jalveDorViewModel: JalveDorViewModel,
    teamNamingViewModel: NamingViewModel,
    matchId: String,
    scoreSummaryText: MutableState<String>,
    index: Int
) {
            val (marketName, outcomeData) = items[index]
            val (outcomeLabel, outcomeOdds) = outcomeData

            // The lookup lowercases the name, so the map needs a lowercase key for the row to show
            // at all.
            val marketEntry = match.markets[marketName.lowercase()]
            if (marketEntry != null) {
                // The score text is read from the MutableState here, so a change to it recomposes
                // this row.
                renderBetCard(
                    match = match,
                    marketName = marketName,
                    marketType = marketEntry.type.displayName,
                    outcome = outcomeLabel,
                    odds = outcomeOdds,
                    isLive = isLive,
                    jalveDorViewModel = jalveDorViewModel,
                    teamNamingViewModel = teamNamingViewModel,
                    matchId = matchId,
                    scoreSummaryText = scoreSummaryText.value
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
