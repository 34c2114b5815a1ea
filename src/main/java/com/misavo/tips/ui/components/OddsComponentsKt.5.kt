package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.obnetro.JalveDorState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState

// Builds the row that lays out a match bet: the tip section, an optional
// result badge and the "more odds" control inside a clickable rounded card,
// followed by a small vertical gap.
@Composable
fun MatchBetRow(
    expanded: Boolean,
    match: Match,
    subtitle: String,
    jalveDorState: JalveDorState,
    sortState: SortState,
    onSelect: (Any?) -> Unit,
    viewModel: JalveDorViewModel,
    onTap: () -> Unit,
    moreOdds: Int,
    weight: Float,
    cardStyle: MatchCardDimensions,
    colors: JalveDorColors,
    values: Map<Any?, Any?> = emptyMap(),
    showResultBadge: Boolean = false,
    resultText: String? = null,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = cardStyle.horizontalPadding)) {
            // Modifier order matters here. Clip comes before background so the fill follows the
            // rounded corners, and the click ripple is clipped too. Padding comes before
            // clickable, so the 2dp-plus-extra top and bottom strip does not respond to taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cardStyle.cornerRadius))
                    .background(colors.cardBackground)
                    .padding(
                        top = 2.dp + cardStyle.extraTopPadding,
                        bottom = 2.dp + cardStyle.extraBottomPadding,
                    )
                    .clickable { onTap() }
            ) {
                // SpaceBetween keeps the tip section at the start and the more-odds control at the
                // end, with the badge between them when shown.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Arguments are positional, so this order must match TipSection's parameter
                    // list.
                    TipSection(
                        expanded,
                        match,
                        subtitle,
                        jalveDorState,
                        sortState,
                        onSelect,
                        viewModel,
                        weight,
                        cardStyle,
                        colors,
                        values,
                    )
                    // resultText is passed unchanged, so it may still be null when the badge is
                    // shown.
                    if (showResultBadge) {
                        ResultBadge(resultText)
                    }
                    TapForMoreOdds(moreOdds, cardStyle)
                }
            }
        }
        // The gap sits outside the card, so it is neither coloured nor clickable.
        Spacer(modifier = Modifier.height(6.dp))
    }
}
