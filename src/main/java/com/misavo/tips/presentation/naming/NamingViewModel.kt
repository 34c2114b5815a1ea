/*
 * Turns a market type and a raw selection into a display label. The market type is matched
 * case-insensitively by substring, and the Asian total goals check runs first. Asian total goals
 * lines become "Over/Under … Goals", correct-score selections get their score separator normalized
 * by UiHelpers, and every other market is labelled by the injected NamingUtils.
 */
package com.misavo.tips.presentation.naming

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.helpers.UiHelpers
import javax.inject.Inject
import modifier.formatGoalCount
import app.match.sync.NamingUtils

@HiltViewModel
class NamingViewModel @Inject constructor(
    private val namingUtils: NamingUtils
) : ViewModel() {
    val namingRepository: NamingUtils get() = namingUtils // the card's market names

    /**
     * Maps (marketType, selection) to a user-facing selection label.
     */
    fun formatSelectionName(marketType: String, selection: String): String {
        var result = selection

        // --- ASIAN MARKETS ---
        if (marketType.lowercase().contains("asiantotalgoals")) {
            val lower = selection.lowercase()
            // Only the prefix match is case-insensitive; the remainder is passed to
            // formatGoalCount already lowercased. A selection with neither prefix comes back
            // unchanged.
            result = when {
                // Readable labels for Asian total goals lines
                lower.startsWith("over") -> "Over ${lower.substring(4).formatGoalCount()} Goals"
                lower.startsWith("under") -> "Under ${lower.substring(5).formatGoalCount()} Goals"
                else -> result
            }
            return result
        }

        if (marketType.lowercase().contains("correctscore")) {
            result = UiHelpers.normalizeScoreSeparator(selection)
            return result
        }

        result = namingUtils.formatSelectionLabel(marketType, selection)
        return result
    }
}
