/*
 * Both functions build one entry of a match list: they take the Match at a list position, grade
 * its final tip against a score and hand everything to MatchCard. The first returns a composable
 * LazyItemScope lambda that receives the index. Before rendering, it reads the fulltime1x2result
 * odds, splits "Home vs Away" into team names and narrows the predictions map to this match. The
 * second is itself a composable extension. It grades only when showResults is set, prefers a live
 * score over the stored one and pads the last visible item. Grading strips brackets, parses two
 * integers around ":" and maps tips 1, X, 2, 1X, X2 and 12 to WON or LOST; anything else stays
 * WAITING.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.betting.OddsState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.MatchCard
import java.util.Locale
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import live.MatchLiveInfo

/**
 * Item content for a match list: each item resolves its Match by index and renders a single
 * MatchCard, including the outcome of the final tip once a score is known.
 */
public fun MatchListItem(
    matches: List<Match>,
    predictions: Map<String, Any>,
    onMatchClick: (Boolean) -> Unit,
    style: SortState,
    viewModel: NamingViewModel,
    onAction: (Match, SortState, (String) -> Unit) -> Unit,
    onDetailsClick: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val match: Match = matches.get(index)
    val innerMatches: Map<String, Any> =
        if (predictions.containsKey(match.id)) {
            // containsKey was just checked and the map holds non-null Any values, so this lookup
            // has a value; the card receives only this match's prediction, not the whole map.
            val inner: Any = predictions.get(match.id)!!
            mapOf(Pair(match.id, inner))
        } else {
            // A match with no prediction entry gets an empty map.
            emptyMap()
        }
    val homeOdds: Double = match.markets.get("fulltime1x2result")?.odds?.get("home") ?: 0.0
    val drawOdds: Double = match.markets.get("fulltime1x2result")?.odds?.get("draw") ?: 0.0
    val awayOdds: Double = match.markets.get("fulltime1x2result")?.odds?.get("away") ?: 0.0
    val oddsState: OddsState =
        OddsState(match.statehdiff, match.stateddiff, match.stateadiff)
    val competition: String = match.competition
    val matchDate: String = match.matchDate
    val matchTime: String = match.kickoffTime
    val homeTeam: String = match.match.split(" vs ").getOrNull(0) ?: ""
    val awayTeam: String = match.match.split(" vs ").getOrNull(1) ?: ""
    val scoreline: String? = match.rst
    val finaltip: String? = match.finaltip
    val rst: String? = match.rst
    var resultState: String = "WAITING"
    if (!finaltip.isNullOrBlank() && !rst.isNullOrBlank() && !rst.contains("-:-")) {
        // Any exception during parsing is swallowed by the empty catch, so resultState stays
        // WAITING.
        try {
            // Drops one leading "(" and one trailing ")". With no brackets, the whole trimmed
            // string stays, so "2:1" gives "2:1".
            var scoreString: String = rst.trim().removePrefix("(").removeSuffix(")")
            if (scoreString.contains("(")) {
                // A bracketed part left inside is cut off. "2:1 (1:0)" and "(2:1 (1:0))" give
                // "2:1 (1:0" here, then "2:1".
                scoreString = scoreString.substring(0, scoreString.indexOf("(")).trim()
            }
            // A usable score has exactly one colon. "2:1" gives two parts, while "21" or "2:1:0"
            // give one or three and leave WAITING.
            val scores: List<String> = scoreString.split(":")
            if (scores.size == 2) {
                // toIntOrNull turns a non-numeric side such as "?" into null instead of throwing,
                // which also keeps the state at WAITING.
                val home: Int? = scores.get(0).trim().toIntOrNull()
                val away: Int? = scores.get(1).trim().toIntOrNull()
                if (home != null && away != null) {
                    // The tip is compared in upper case, so "x2" counts as "X2". With 2:1, tips
                    // "1", "1X" and "12" give WON, while "X", "2" and "X2" give LOST.
                    resultState = when (finaltip.uppercase(Locale.ROOT)) {
                        "1" -> if (home > away) "WON" else "LOST"
                        "X" -> if (home == away) "WON" else "LOST"
                        "2" -> if (away > home) "WON" else "LOST"
                        "1X" -> if (home >= away) "WON" else "LOST"
                        "X2" -> if (away >= home) "WON" else "LOST"
                        "12" -> if (home != away) "WON" else "LOST"
                        else -> resultState
                    }
                }
            }
        } catch (e: Exception) {}
    }
    val onPredicted: () -> Unit = { onMatchClick(true) }
    val onNavigateToDetails: () -> Unit = { onAction(match, style, onDetailsClick) }
    val onSearchRedirect: () -> Unit = { onMatchClick(false) }
    MatchCard(
        match,
        competition,
        matchDate,
        matchTime,
        homeTeam,
        awayTeam,
        homeOdds,
        drawOdds,
        awayOdds,
        300,
        onPredicted,
        onNavigateToDetails,
        true,
        finalPredictions = innerMatches,
        sortState = style,
        viewModel = viewModel,
        onAdsStatusFetched = null,
        disablePrediction = false,
        onSearchRedirect = onSearchRedirect,
        scoreline = scoreline,
        oddsState = oddsState,
        showOddsDrop = true,
        matchResult = resultState,
    )
}

/**
 * List item showing the match at [index]; when [showResults] is set, the final tip is graded
 * against the score as WON, LOST or WAITING.
 */
@Composable
internal fun LazyItemScope.MatchListItem(
    index: Int,
    matches: List<Match>,
    visibleMatches: List<*>,
    matchesViewModel: MatchesViewModel,
    liveScores: Map<String, String>,
    liveInfo: Map<String, MatchLiveInfo>,
    showResults: Boolean,
    tipSelections: Map<String, String>,
    cardState: MatchCardState,
    namingViewModel: NamingViewModel,
    jalveDorViewModel: JalveDorViewModel,
    onOddClick: (Match, String, Double) -> Unit,
    onOpenDetails: (Match) -> Unit
) {
    // index must lie within matches; an index outside it throws.
    val match = matches[index]
    // The last item is measured against visibleMatches, not matches, so the padding goes on the
    // final visible entry.
    val isLast = index == visibleMatches.lastIndex
    val matchId = match.id
    // Marked state is read from the view model on each composition; the card changes it only
    // through toggleMarked.
    val isMarked = matchesViewModel.markedMatches.matchIds.contains(matchId)
    // Room below the last item
    val modifier = if (isLast) Modifier.padding(bottom = 64.dp) else Modifier
    // Live data is looked up by match id and is null when no entry exists; the card receives it as
    // is.
    val liveScore = liveScores[match.id]
    val info = liveInfo[match.id]
    // Stays WAITING when showResults is off, when the tip or score is null or blank, or when the
    // score contains "-:-".
    var status = "WAITING"
    if (showResults) {
        val finalTip = match.finaltip
        // A live score takes precedence over the stored result. A live "1:0" is graded even when
        // rst is "-:-".
        val score = liveScores[match.id] ?: match.rst
        if (finalTip != null && !finalTip.isBlank() && score != null && !score.isBlank() &&
            !score.contains("-:-")
        ) {
            try {
                // Same cleanup as in the lambda variant: "(2:1 (1:0))" becomes "2:1 (1:0", and the
                // next step cuts it to "2:1".
                var cleaned = score.trim().removePrefix("(").removeSuffix(")")
                if (cleaned.contains("(")) {
                    cleaned = cleaned.substring(0, cleaned.indexOf("(")).trim()
                }
                // Only a two-part split is graded; other shapes keep WAITING.
                val parts = cleaned.split(":")
                if (parts.size == 2) {
                    val home = parts[0].trim().toIntOrNull()
                    if (home != null) {
                        val away = parts[1].trim().toIntOrNull()
                        if (away != null) {
                            // For 0:0, only "X", "1X" and "X2" give WON. For 3:1, "1", "12" and
                            // "1X" give WON. Any other tip text keeps WAITING.
                            status = when (finalTip.uppercase()) {
                                "1" -> if (home > away) "WON" else "LOST"
                                "2" -> if (away > home) "WON" else "LOST"
                                "X" -> if (home == away) "WON" else "LOST"
                                "12" -> if (home != away) "WON" else "LOST"
                                "1X" -> if (home >= away) "WON" else "LOST"
                                "X2" -> if (away >= home) "WON" else "LOST"
                                else -> status
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An unreadable score leaves the status at WAITING
            }
        }
    }
    // The callbacks close over this match, so the card reports odd selections, opening and marking
    // for it without needing the index. Opening goes through cardState.open together with
    // jalveDorViewModel and onOpenDetails.
    MatchCard(
        match = match,
        onOddClick = { selection, odd -> onOddClick(match, selection, odd) },
        onOpen = { cardState.open(match, jalveDorViewModel, onOpenDetails) },
        showResult = showResults,
        modifier = modifier,
        tipSelections = tipSelections,
        cardState = cardState,
        namingViewModel = namingViewModel,
        jalveDorViewModel = jalveDorViewModel,
        isMarked = isMarked,
        onToggleMarked = { matchesViewModel.toggleMarked(match.id) },
        liveScore = liveScore,
        liveInfo = info,
        showStatus = true,
        resultStatus = status
    )
}
