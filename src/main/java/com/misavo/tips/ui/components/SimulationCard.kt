/*
 * Shows the running match simulation in the match details. It gets SimulationViewModel from Hilt
 * and collects its state flow, so every new simulation state recomposes the card. A null state
 * shows a starting placeholder. Team names come from getTeamNames(match) and label the score, the
 * goal line and the shot rows. Scrolling reports through onTabAction by way of an effect keyed on
 * the scroll position.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.simulation.TeamSide
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.simulation.SimulationViewModel
import com.misavo.tips.ui.screens.getTeamNames
import java.util.Locale

/**
 * The Simulation tab of the match details: the simulated match as SimulationViewModel runs it,
 * minute by minute (the score, the running stats, the average move of the prices in the minute and
 * the last goal), under the match's team names. The page reports whether it has left its top
 * through [onTabAction].
 */
@Composable
fun SimulationCard(
    match: Match,
    pagerState: Int,
    jalveDorViewModel: JalveDorViewModel,
    isPremiumActive: Boolean,
    scrollState: ScrollState = rememberScrollState(),
    onTabAction: (Boolean) -> Unit,
) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the same
    // instance, and with it the running simulation, survives recompositions.
    val viewModel: SimulationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val (home, away) = getTeamNames(match)
    // Keyed on the scroll value, this effect runs again on every scroll change. It reports true
    // once the page has moved at all and false back at the top, so a value of 120 reports true.
    LaunchedEffect(scrollState.value) { onTabAction(scrollState.value > 0) }
    Column(Modifier.fillMaxWidth().verticalScroll(scrollState).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Match Simulation", color = AppColors.onPrimary, fontWeight = FontWeight.Bold, fontSize = 20.sp)
        Card(colors = CardDefaults.cardColors(containerColor = AppColors.navy), modifier = Modifier.fillMaxWidth()) {
            // Copying the delegated state into a local lets the null check smart-cast it, which a
            // by-delegated property does not allow.
            val current = state
            if (current == null) {
                Text("Starting simulation...", color = AppColors.onPrimary, modifier = Modifier.padding(16.dp))
            } else {
                Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("${current.minute}'", color = AppColors.gold, fontWeight = FontWeight.Bold)
                    Text("$home ${current.homeScore} - ${current.awayScore} $away", color = AppColors.onPrimary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    // The goal line shows only while newScoreEvent is non-null, and the side picks
                    // the team name. For example, a HOME goal at 34 shows "Goal! <home> 34'".
                    current.newScoreEvent?.let { goal ->
                        Text("Goal! ${if (goal.side == TeamSide.HOME) home else away} ${goal.minute}'", color = AppColors.success)
                    }
                    // The rows always appear in this fixed order. A key missing from topStats
                    // shows 0 through the ?: 0 below.
                    listOf("home_shots" to "$home shots", "away_shots" to "$away shots", "corners" to "Corners", "cards" to "Cards")
                        .forEach { (key, label) ->
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                                Text(label, color = AppColors.onPrimary.copy(alpha = 0.8f))
                                Text("${current.topStats[key] ?: 0}", color = AppColors.onPrimary)
                            }
                        }
                    // Formatted to three decimals with Locale.US, so -0.0123 shows as "-0.012"
                    // with a dot on every device.
                    Text(
                        "Average price move: " + String.format(Locale.US, "%.3f", current.avgPriceDelta),
                        color = AppColors.onPrimary.copy(alpha = 0.8f)
                    )
                }
            }
        }
    }
}
