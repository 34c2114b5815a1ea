/*
 * Implements a lazy-list item lambda by hand: invoke receives the item scope, index, composer and
 * changed flags and forwards to the @Composable ItemRow. ItemRow takes the match at that index,
 * and when showResult is set it grades finaltip against the final score. A tipOverrides entry is
 * used in place of match.rst. It then shows a MatchCard and, once graded, a ResultBadge. Clicks go
 * to onMatchClick and the favourite toggle to onBetClick. The star comes from selectedIds, and
 * odds state comes from resultsById when the entry is an OddsState.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import app.betting.OddsState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import java.util.Locale

internal class MatchListItem(
    private val matches: List<Match>,
    private val showResult: Boolean,
    private val namingViewModel: NamingViewModel?,
    private val jalveDorViewModel: JalveDorViewModel?,
    private val selectedIds: Set<String>,
    private val tipOverrides: Map<String, String>,
    private val resultsById: Map<String, *>,
    private val onMatchClick: (Match, String, String) -> Unit,
    private val onBetClick: (Match) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The row as the lazy list runs it (composableLambdaInstance): the composer and changed last. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row is wrapped as a composable lambda so it can be run with the composer the list
        // hands in.
        val row: @Composable () -> Unit = { with(scope) { ItemRow(index) } }
        // The cast treats the composable lambda as a plain function of a Composer and an Int. It
        // is called with the received composer and the constant 1, not the incoming changed value.
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    fun LazyItemScope.ItemRow(index: Int) {
        // The index must lie within matches; an out-of-range index throws.
        val match = matches[index]
        var matchResult = "WAITING"
        if (showResult) {
            val finaltip: String? = match.finaltip
            // An override score for this match takes precedence over match.rst.
            val rst: String? = tipOverrides[match.id] ?: match.rst
            // Grading runs only with a non-blank tip and a non-blank score that does not contain
            // "-:-". Otherwise the result stays WAITING.
            if (finaltip != null && finaltip.isNotBlank() && rst != null && rst.isNotBlank() && !rst.contains("-:-")) {
                try {
                    // Outer parentheses are stripped and anything from the first remaining "(" is
                    // cut. For example, "2:1 (1:0)" becomes "2:1 (1:0" and then "2:1".
                    var finalScore: String = rst.trim().removePrefix("(").removeSuffix(")")
                    if (finalScore.contains("(")) {
                        finalScore = finalScore.substring(0, finalScore.indexOf("(")).trim()
                    }
                    val parts: List<String> = finalScore.split(":")
                    // The score needs exactly one colon: "2:1:0" splits into three parts and stays
                    // WAITING, as does a non-numeric side.
                    if (parts.size == 2) {
                        val homeGoals: Int? = parts[0].trim().toIntOrNull()
                        val awayGoals: Int? = parts[1].trim().toIntOrNull()
                        if (homeGoals != null && awayGoals != null) {
                            // Locale.ROOT makes "x2" match "X2" whatever the device locale. For
                            // example, tip "1X" with a 1:1 score satisfies homeGoals >= awayGoals,
                            // giving WON. Unrecognised tips keep WAITING.
                            matchResult = when (finaltip.uppercase(Locale.ROOT)) {
                                "1" -> if (homeGoals > awayGoals) "WON" else "LOST"
                                "X" -> if (homeGoals == awayGoals) "WON" else "LOST"
                                "2" -> if (awayGoals > homeGoals) "WON" else "LOST"
                                "1X" -> if (homeGoals >= awayGoals) "WON" else "LOST"
                                "X2" -> if (awayGoals >= homeGoals) "WON" else "LOST"
                                "12" -> if (homeGoals != awayGoals) "WON" else "LOST"
                                else -> matchResult
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Unparseable score: the result stays WAITING
                }
            }
        }
        // The card shows the result score (an override from the list's results first) and, once
        // the tip is graded, the result badge. Its star is the list's selected ids and its click.
        Column {
            // The card receives the match with rst replaced by any override, so the score it shows
            // is the one that was graded.
            MatchCard(
                match = tipOverrides[match.id]?.let { match.copy(rst = it) } ?: match,
                onMatchHeadToHead = { onMatchClick(match, "", "") },
                onMarketClick = { market -> onMatchClick(match, market, "") },
                namingViewModel = namingViewModel,
                jalveDorViewModel = jalveDorViewModel,
                isFavorite = selectedIds.contains(match.id),
                onFavoriteToggle = { onBetClick(match) },
                oddsState = resultsById[match.id] as? OddsState,
                hasScore = showResult,
            )
            // WAITING covers both ungraded tips and lists with showResult off, so no badge appears
            // in either case.
            if (matchResult != "WAITING") {
                ResultBadge(matchResult)
            }
        }
    }
}
