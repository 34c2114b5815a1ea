/*
 * Lists, for one match, the lowest-odds option of each known betting market that has odds, sorted
 * from lowest to highest odds, as cards with an add-to-slip button. BestValueBetsScreen builds the
 * list from match.markets and gets a NamingViewModel through Hilt. Each list item goes to
 * renderBetCard, which reads the slip state from JalveDorViewModel to colour its button and calls
 * addToJalveDor on tap. The screen also reports the list's scroll position to its caller whenever
 * that position changes. Small helpers unwrap State values and map a risk label to a colour.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import app.theme.AppColors
import theme.TextColors

import java.util.Locale

/**
 * Returns the State's current value; a read made during composition still subscribes the calling
 * composable to later changes, as with the two helpers below.
 */
fun getStateAuthState(state: State<AuthState>): AuthState = state.value
fun getStateMatch(state: State<Match?>): Match? = state.value
fun getStateString(state: State<String?>): String? = state.value

/**
 * Draws one selection card: a bold title, a button labelled with the formatted selection name, and
 * one or two mini charts. The slip state is collected on every composition, so the button colour
 * follows the slip as selections are added or removed elsewhere.
 */
@Composable
fun renderBetCard(
    match: Match,
    marketType: String,
    categoryTitle: String,
    betOption: String,
    odds: Double,
    isFreeBet: Boolean,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel,
    homeTeamOverride: String? = null,
    awayTeamOverride: String? = null
) {
    // Format the bet selection name
    val betName = namingViewModel.formatSelectionName(marketType, betOption)
    
    // Check if bet is already in slip
    val jalveDorState = jalveDorViewModel.state.collectAsState()
    // A slip entry counts as this bet when its matchId equals match.id and both its selectionType
    // and selection equal marketType and betOption, ignoring case. For example, type
    // "fulltime1x2result" with selection "x" matches marketType "FULLTIME1X2RESULT" with betOption
    // "X".
    val isInSlip = jalveDorState.value.selections.any { 
        it.matchId == match.id && 
        (it.selectionType.equals(marketType, ignoreCase = true) || 
         (it.selectionType.equals("fulltime1x2result", ignoreCase = true) && marketType.equals("FULLTIME1X2RESULT", ignoreCase = true))) &&
        it.selection.equals(betOption, ignoreCase = true) 
    }
    
    // Animate button color
    val buttonColor by animateColorAsState(
        targetValue = if (isInSlip) AppColors.silver else AppColors.blue,
        animationSpec = tween(durationMillis = 300),
        label = "marketButtonColor"
    )
    
    // The colour animates over 300 ms between blue (not in slip) and silver (in slip) instead of
    // switching at once.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.indigo)
    ) {
        // Main column for all information
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Action row with the bet button and charts
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left side - title above the button
                Column(
                    modifier = Modifier.weight(0.6f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Category title above the button
                    Text(
                        text = categoryTitle,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    
                    // Every tap adds the selection, including when isInSlip is already true; what
                    // a repeat tap does is up to the view model.
                    Button(
                        onClick = { 
                            jalveDorViewModel.addToJalveDor(match, marketType, betOption, odds)
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = buttonColor,
                            contentColor = TextColors.white
                        ),
                        shape = RoundedCornerShape(4.dp),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                        modifier = Modifier.padding(vertical = 0.dp)
                            .height(42.dp)
                    ) {
                        // With maxLines 1 and no overflow argument, a long selection name is
                        // clipped, not ellipsized.
                        Text(betName,
                            fontWeight = FontWeight.Normal, 
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyLarge)
                    }
                }
                
                // All three children of this Row are weighted, so they split its width 0.6 : 0.05
                // : 0.25. That is about 67%, 6% and 28% of the card, not 60/5/25.
                Spacer(modifier = Modifier.weight(0.05f))
                
                // Right side - charts side by side
                Row(
                    modifier = Modifier.weight(0.25f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Determine if this is the away team chart based on betName
                    val isAwayTeamBet = betName.contains("W2") || betName.equals("Away", ignoreCase = true)
                        
                    // Simulated chart data
                    val chartWidth = 14
                    // Both charts get the same fixed 14 by 20 size, so every card's chart area has
                    // the same size.
                    val chartHeight = 20
                    
                    // Simple bet type chart - Odds/Value/Probability sequence, declining
                    val baseValues = listOf(55f, 10f, 3f)
                        
                    // The values are the same fixed list on every card. Only the colour varies:
                    // black when betName contains "W2" or equals "Away" (ignoring case), grey
                    // otherwise.
                    Chart(
                        values = baseValues,
                        color = if (isAwayTeamBet) Color.Black else Color.Gray,
                        width = chartWidth,
                        height = chartHeight,
                        title = "Odds/Value",
                        modifier = Modifier.padding(end = 4.dp)
                    )
                    
                    // Only add second chart for away team bets
                    if (isAwayTeamBet) {
                        // The map is increasing, so the sort keeps the order: 55, 10, 3 become 48,
                        // 21, 16.8.
                        val confidenceValues = baseValues.map { it * 0.6f + 15f }.sortedDescending()
                        
                        // This second chart appears only for away bets and has no end padding, as
                        // it is the last item in the row.
                        Chart(
                            values = confidenceValues,
                            color = Color(0xFF9370DB), // Purple color for confidence chart
                            width = chartWidth,
                            height = chartHeight,
                            title = "Confidence"
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the best-value list for one match. A caller can pass its own listState, for example one
 * restored from a saved position, and is told about every scroll change through
 * onScrollPositionSaved.
 */
@Composable
fun BestValueBetsScreen(
    match: Match,
    jalveDorViewModel: JalveDorViewModel,
    isFreeBet: Boolean,
    title: String? = null,
    listState: LazyListState = rememberLazyListState(),
    onScrollPositionSaved: (Pair<Int, Int>) -> Unit
) {
    // The category labels are dropped by the flatMap below. Only the market keys and their order
    // matter, and after the sort by odds that order only decides ties.
    val marketCategories = listOf(
        "Main Markets" to listOf(
            "FULLTIME1X2RESULT",
            "BOTHTEAMSTOSCORE",
            "OVERUNDERTOTALGOALS",
            "DOUBLECHANCERESULT",
            "DRAWNOBETMARKET"
        ),
        "Goal Totals" to listOf(
            "ASIANTOTALGOALSMARKET",
            "EXACTTOTALGOALS",
            "ODDOREVENTOTALGOALS"
        ),
        
        "Home Performance" to listOf(
            "HOMETEAMCLEANSHEET",
            "HOMETEAMCOMEBACKWIN",
            "HOMETEAMLOSEBOTHHALVES",
            "HOMETEAMRACETOGOALS",
            "HOMETEAMSCOREBOTHHALVES",
            "HOMETEAMWINFROMBEHIND",
            "HOMETEAMWINNINGMARGIN",
            "HOMETEAMTOTALGOALS",
            "HOMETEAMWINTONIL"
        ),
        "Away Performance" to listOf(
            "AWAYTEAMCLEANSHEET",
            "AWAYTEAMCOMEBACKWIN",
            "AWAYTEAMLOSEBOTHHALVES",
            "AWAYTEAMWINFROMBEHIND",
            "AWAYTEAMTOTALGOALS",
            "AWAYTEAMWINNINGMARGIN",
            "AWAYTEAMSCOREBOTHHALVES",
            "AWAYTEAMRACETOGOALS",
            "AWAYTEAMWINTONIL"
        ),
        "First Half" to listOf(
            "FIRSTHALF1X2RESULT",
            "FIRSTHALFASIANHANDICAP",
            "FIRSTHALFASIANTOTAL",
            "FIRSTHALFAWAYCLEANSHEET",
            "FIRSTHALFAWAYTEAMTOSCORE",
            "FIRSTHALFAWAYTEAMTOTALGOALS",
            "FIRSTHALFAWAYWINNINGMARGIN",
            "FIRSTHALFBOTHTEAMSTOSCORE",
            "FIRSTHALFCORRECTSCORE",
            "FIRSTHALFDOUBLECHANCE",
            "FIRSTHALFDRAWNOBET",
            "FIRSTHALFEXACTGOALS",
            "FIRSTHALFHOMECLEANSHEET",
            "FIRSTHALFHOMETEAMTOSCORE",
            "FIRSTHALFHOMETEAMTOTALGOALS",
            "FIRSTHALFHOMEWINNINGMARGIN",
            "FIRSTHALFOVERUNDERGOALS",
            "FIRSTHALFRESULTANDBTTS"
        ),
        "Second Half" to listOf(
            "SECONDHALF1X2RESULT",
            "SECONDHALFASIANHANDICAP",
            "SECONDHALFAWAYCLEANSHEET",
            "SECONDHALFAWAYTEAMTOSCORE",
            "SECONDHALFAWAYTEAMTOTALGOALS",
            "SECONDHALFBOTHTEAMSTOSCORE",
            "SECONDHALFCORRECTSCORE",
            "SECONDHALFEXACTGOALS",
            "SECONDHALFHOMECLEANSHEET",
            "SECONDHALFHOMETEAMTOSCORE",
            "SECONDHALFHOMETEAMTOTALGOALS",
            "SECONDHALFOVERUNDERGOALS"
        ),
        "Full Time" to listOf(
            "FULLTIMECORRECTSCORE",
            "FULLTIMERESULTANDBOTHTEAMSTOSCORE",
            "FULLTIMERESULTANDTOTALGOALS"
        )
    )

    // Recomputed only when match.markets changes, compared by equality as remember keys are. Each
    // market key is lower-cased with Locale.ROOT so the lookup does not depend on the device
    // language.
    val bestValueBets = remember(match.markets) {
        // Yields one entry (marketKey, (option, odds)) per market that is present and has at least
        // one odds entry. Missing markets and empty odds maps are dropped. For example, odds {"1":
        // 2.1, "X": 3.4, "2": 3.0} give ("FULLTIME1X2RESULT", "1" to 2.1). When odds tie,
        // minByOrNull keeps the first in the map's iteration order. sortedBy is stable, so equal
        // odds across markets stay in category order.
        marketCategories.flatMap { (_, markets) ->
            markets.mapNotNull { market ->
                // Markets are keyed by the lower-case market name
                match.markets[market.lowercase(Locale.ROOT)]?.let { marketData ->
                    // Skip if no odds available
                    val odds = marketData.odds.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    
                    // Find the option with lowest odds (highest probability of winning)
                    val lowestOddBet = odds.minByOrNull { it.value }?.toPair() ?: return@mapNotNull null
                    
                    // Return with not-formatted name for now (will format in the UI)
                    return@mapNotNull market to lowestOddBet
                }
            }
        }.sortedBy { it.second.second }
    }
    
    val shouldShowBackToTopButton = remember { mutableStateOf(false) }
    val selectedBetKey = remember { mutableStateOf<String?>(null) }
    
    // --- HILT VIEWMODEL INJECTION for NamingViewModel ---
    val namingViewModel: NamingViewModel = hiltViewModel()

    // One NamingViewModel, bound to the nearest ViewModelStoreOwner, is shared by every card in
    // the list.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Title at the top
        Text(
            text = "Best Value Bets",
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            color = TextColors.white,
            modifier = Modifier.padding(16.dp)
        )
        
        // Best Value Bets List
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            state = listState
        ) {
            // Keys look like "BOTHTEAMSTOSCORE_Yes". Each market adds at most one entry, so keys
            // stay distinct as long as the market names in the lists are distinct, which a
            // LazyColumn requires. The raw market key is passed both as marketType and as the card
            // title.
            items(bestValueBets, key = { "${it.first}_${it.second.first}" }) { (marketType, bet) ->
                renderBetCard(match, marketType, marketType, bet.first, bet.second, isFreeBet, jalveDorViewModel, namingViewModel)
            }
        }
    }
    
    // Track scroll position and notify parent
    val firstVisibleItemIndex = listState.firstVisibleItemIndex
    // Both values are read during composition, so any scroll, even by one pixel of offset,
    // recomposes this screen and gives the effect new keys.
    val firstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
    // The effect restarts whenever index or offset changes, and on first composition too. The
    // caller therefore gets the latest pair as an (index, offset) Pair many times during a scroll.
    LaunchedEffect(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
        // Save scroll position
        onScrollPositionSaved(listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset)
    }
}

/**
 * Matches the label exactly and case-sensitively. Unknown labels, and known ones in other casing
 * such as "low", get the same amber as "Medium".
 */
fun getRiskColor(riskLevel: String): Color {
    return when (riskLevel) {
        "Medium" -> Color(0xFFFFA000) // Amber
        "Very Low" -> Color(0xFF388E3C) // Dark green
        "Low" -> Color(0xFF689F38) // Light green
        "High" -> Color(0xFFFF7043) // Deep orange
        "Very High" -> Color(0xFFD32F2F) // Red
        else -> Color(0xFFFFA000) // Default to Medium
    }
}
