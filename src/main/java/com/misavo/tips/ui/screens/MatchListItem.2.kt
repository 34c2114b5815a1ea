package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.MatchCard
import live.MatchLiveInfo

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
    // index must be within matches or this throws. isLast is measured against visibleMatches
    // instead, and an empty visibleMatches never marks an item last.
    val match = matches[index]
    val isLast = index == visibleMatches.lastIndex
    val matchId = match.id
    val isMarked = matchesViewModel.markedMatches.matchIds.contains(matchId)
    // Room below the last item
    val modifier = if (isLast) Modifier.padding(bottom = 64.dp) else Modifier
    val liveScore = liveScores[match.id]
    val info = liveInfo[match.id]
    // WAITING is the default and stays when results are hidden or the score cannot be graded.
    var status = "WAITING"
    if (showResults) {
        val finalTip = match.finaltip
        // A live score, when present, takes precedence over the stored result.
        val score = liveScores[match.id] ?: match.rst
        // Blank tips or scores, and scores containing "-:-", are not graded.
        if (finalTip != null && !finalTip.isBlank() && score != null && !score.isBlank() &&
            !score.contains("-:-")
        ) {
            try {
                // Outer brackets and any trailing bracketed part are dropped, so "2:1 (1:0)"
                // becomes "2:1".
                var cleaned = score.trim().removePrefix("(").removeSuffix(")")
                if (cleaned.contains("(")) {
                    cleaned = cleaned.substring(0, cleaned.indexOf("(")).trim()
                }
                // Only a two-part score is graded; "1:2:3" or a non-numeric side leaves WAITING.
                val parts = cleaned.split(":")
                if (parts.size == 2) {
                    val home = parts[0].trim().toIntOrNull()
                    if (home != null) {
                        val away = parts[1].trim().toIntOrNull()
                        if (away != null) {
                            // Tips match case-insensitively, and an unknown tip keeps the current
                            // status. With 1:1, "1X" and "X" win while "12" loses.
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
    // The status line is always requested, even when results are hidden.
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
