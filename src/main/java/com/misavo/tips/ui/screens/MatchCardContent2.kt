/*
 * Lays out one market card inside a parent column: a coloured header row, an optional red
 * sort-mode summary, then one TipsRow per suggestion row. Most parameters pass straight through to
 * TipsRow; the card itself reads only the market's type and odds, the selected key and the naming
 * view model to decide what to show. The final tip is read from a State, so a change to it
 * recomposes the card.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import theme.CardHeaderBackground
import theme.CardHeaderText
import app.layout.CardSize

/**
 * Card content for one market: a header with the label and an optional badge,
 * a sort-mode line with the selected odd, and the rows of tips.
 */
@Composable
internal fun ColumnScope.MatchCardContent2(
    sortMode: Boolean,
    selectedKey: String?,
    market: Market,
    namingViewModel: NamingViewModel,
    label: String,
    selectedOnly: Boolean,
    marketType: String?,
    suggestions: List<List<String>>,
    index: Int,
    match: Match,
    isEnabled: Boolean,
    onAction: (String) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    selectedTip: String?,
    onSelect: (String, String) -> Unit,
    tipFormatter: CardSize,
    finalTipState: State<String?>
) {
    // The outer column fills the width and stacks the header, the optional summary and the tip
    // rows from the top.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Box(
            modifier = Modifier.fillMaxWidth().background(CardHeaderBackground)
                .padding(horizontal = 8.dp, vertical = 8.dp)
        ) {
            // SpaceBetween pushes the label to the start and the badge, when present, to the far
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = CardHeaderText,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                // Badge shows when selectedOnly is set, otherwise only for the chosen market with its key present
                if (selectedOnly || (market.type.name.equals(marketType, ignoreCase = true) &&
                            selectedKey != null && market.odds.containsKey(selectedKey))
                ) {
                    // The marketType comparison ignores case and is false when marketType is null,
                    // so with selectedOnly unset a null marketType never shows the badge.
                    Surface(
                        modifier = Modifier.padding(start = 8.dp),
                        shape = RoundedCornerShape(4.dp),
                        color = Color.Yellow
                    ) {
                        SelectedMarketBadge()
                    }
                }
            }
        }

        // The summary needs both sort mode and a selected key; without either, nothing is drawn
        // here, spacers included.
        if (sortMode && selectedKey != null) {
            val realOdd = market.odds[selectedKey]
            val type = market.type.name
            // The display name comes from the market type name and the key, whether or not an odd
            // exists for that key.
            val displayName = namingViewModel.formatSelectionName(type, selectedKey)
            // If the market has no odd under the selected key, the summary and both of its spacers
            // are skipped.
            if (realOdd != null) {
                Spacer(Modifier.height(8.dp))
                // The odd is formatted to two decimals in the default locale, so an odd of 1.5
                // shows as 1.50.
                Text(
                    text = "SORT MODE: $label -> $displayName -> ${"%.2f".format(realOdd)}",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Red,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(8.dp))
            }
        }

        // TIPS ROW
        Column(modifier = Modifier.padding(8.dp)) {
            // Each inner list becomes one TipsRow; all rows share the same index, market and
            // match, and an empty suggestions list leaves this column empty.
            suggestions.forEach { row ->
                TipsRow(
                    row = row,
                    index = index,
                    market = market,
                    match = match,
                    finalTip = finalTipState.value,
                    selectedKey = selectedKey,
                    isEnabled = isEnabled,
                    sortMode = sortMode,
                    onAction = onAction,
                    jalveDorViewModel = jalveDorViewModel,
                    selectedTip = selectedTip,
                    onSelect = onSelect,
                    sizeScale = tipFormatter
                )
                // A spacer follows every row, the last one included.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
