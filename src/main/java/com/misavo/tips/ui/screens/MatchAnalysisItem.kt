/*
 * Builds one lazy-list item for a match analysis: a title, the verdict row, an accent card and
 * three analysis sections, stacked with equal gaps of `spacing`. Constructor values are passed
 * straight through to the child composables. The LazyItemScope receiver lets the class fit an item
 * block but is not used.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.components.ExpandableMatchCard
import com.misavo.tips.ui.components.HalfTimeAnalysis
import com.misavo.tips.ui.components.MatchVariabilityCard
import app.layout.CardSize

class MatchAnalysisItem(
    val isLive: Boolean,
    val spacing: Dp,
    val match: Match,
    val homeTeam: String,
    val awayTeam: String,
    val oddsState: MatchVerdict,
    val jalveDorViewModel: JalveDorViewModel,
    val showDetails: Boolean,
    val onBetClick: (String, String) -> Unit,
    val selection: CardSize,
    val cornerRadius: Dp,
    val accentColor: TextUnit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The title argument is an empty string; only the subtitle text and the live flag carry
        // content.
        TitleWithPremiumNote("", "Advanced odds-based analysis and predictions", isLive)
        Spacer(modifier = Modifier.height(spacing))
        // Receives the verdict, view model, detail flag, bet callback and card size unchanged from
        // the constructor.
        MatchVerdictRow(
            match, homeTeam, awayTeam,
            oddsState, isLive, jalveDorViewModel,
            showDetails, onBetClick,
            selection)
        Spacer(modifier = Modifier.height(spacing))
        // The container colour and the 8dp bottom padding are fixed and do not depend on the
        // theme; only the corner radius comes from the caller.
        Card(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            shape = RoundedCornerShape(cornerRadius),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF274059)),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // The Card's ColumnScope is passed as `this` to the content built from accentColor.
            AccentCardContent(accentColor)(this)
        }
        Spacer(modifier = Modifier.height(spacing))
        // The sections get the same `match`, `isLive` and a `false` third argument. Only their
        // order and the gaps differ. (The probability section, the market-derived form and the
        // value card, which come between them, are not in the build.)
        HalfTimeAnalysis(match, isLive, false)
        Spacer(modifier = Modifier.height(spacing))
        ExpandableMatchCard(match, isLive, false)
        Spacer(modifier = Modifier.height(spacing))
        MatchVariabilityCard(match, isLive, false)
        // A trailing gap after the last section leaves space before whatever follows in the list.
        Spacer(modifier = Modifier.height(spacing))
    }

}
