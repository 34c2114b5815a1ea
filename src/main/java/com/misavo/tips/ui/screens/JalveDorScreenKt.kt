package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import app.layout.CardSize
import app.theme.AppColors

@Composable
fun JalveDorHeader(
    onMenuClick: () -> Unit,
    onFilterClick: () -> Unit,
    isSortDescending: Boolean = false,
    isFavorite: Boolean = false,
    onFavoriteClick: () -> Unit = {},
    showResults: Boolean = false,
    resultsText: String? = null,
    hasResults: Boolean = false
) {
    // Header with gradient accent
    val headerGradient = remember {
        // Remembered so the brush is not rebuilt on every recomposition.
        Brush.verticalGradient(
            listOf(
                AppColors.teal.copy(alpha = 0.3f),
                Color.Transparent
            )
        )
    }

    Surface(
        modifier = Modifier.height(64.dp),
        color = AppColors.navy
    ) {
        MatchActionsContent(
            onFavoriteClick = onFavoriteClick,
            showResults = showResults,
            hasResults = hasResults,
            resultsText = resultsText,
            onFilterClick = onFilterClick,
            headerGradient = headerGradient,
            isFavorite = isFavorite,
            isSortDescending = isSortDescending
        )
    }
}

/**
 * Displays a match in a lazy column whose padding follows the window size class,
 * and reports scroll position changes.
 */
@Composable
fun ScrollableMatchList(
    match: Match,
    isLive: Boolean,
    isExpanded: Boolean = false,
    isSelected: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    onScrollChange: (Int) -> Unit
) {
    val windowSizeClass = currentWindowSizeClass()
    val cardSize = windowSizeClass
    val spacing = when (windowSizeClass) {
        CardSize.SMALL  -> 8.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE  -> 24.dp
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(spacing),
        state = state
    ) {
            item {
                MatchListContent(
                    isLive         = isLive,
                    spacing        = spacing,
                    isSelected     = isSelected,
                    isExpanded     = isExpanded,
                    match          = match,
                    cardSize       = cardSize,
                )
            }
    }

    // Report scroll position changes
    LaunchedEffect(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) {
        onScrollChange(state.firstVisibleItemIndex)
    }
}

@Composable
fun MarketCard(
    match: Match,
    market: Market,
    jalveDorViewModel: JalveDorViewModel,
    isExpanded: Boolean = false,
    selectedOnly: Boolean,
    selectedKey: String?,
    onVisualSelectionChange: (Pair<String, String>?) -> Unit,
    groupTitle: String,
    onSortClick: (String, String) -> Unit,
    marketType: String? = null,
    windowSizeClass: CardSize
) {

    val namingViewModel: NamingViewModel = hiltViewModel()
    val label = remember(market.type) { market.type.displayName }
    val jalveDorState by jalveDorViewModel.jalveDorState.collectAsState()
    // Recomputes only when the selections, match or market change, and yields this market's first
    // slip selection for the match, or null.
    val selectedSelection by remember(
        jalveDorState.selections,
        match.id,
        market.type.name
    ) {
        derivedStateOf {
            jalveDorState.selections.firstOrNull { selection ->
                selection.matchId == match.id &&
                        selection.selectionType.equals(market.type.name, ignoreCase = true)
            }
        }
    }
    val hasCorrelatedSelection = remember(
        jalveDorState.selections,
        match.id,
        market.type.name,
        market.odds.keys
    ) {
        // True when this match already has a slip selection in this market whose pick is one of
        // this card's keys. For correct score markets, keys also match after normalizing the score
        // separator.
        jalveDorState.selections.any { selection ->
            selection.matchId == match.id &&
                    (selection.selectionType.equals(market.type.name, ignoreCase = true) ||
                            (selection.selectionType.equals("fulltime1x2result", ignoreCase = true) &&
                                    market.type.name.equals("FULLTIME1X2RESULT", ignoreCase = true))) &&
                    market.odds.keys.any { key ->
                        key.equals(selection.selection, ignoreCase = true) || (market.type.name.lowercase().contains("correctscore") &&
                                normalizeScoreSeparator(key) == normalizeScoreSeparator(selection.selection))
                    }
        }
    }

    // Clear the visual selection once it no longer matches the bet slip
    LaunchedEffect(match.id, market.type.name, jalveDorState.selections, selectedKey) {
        if (selectedKey != null) {
            // Reads the view model's current state rather than the collected snapshot, so the
            // check sees the newest selections when the effect runs.
            val stillSelected = jalveDorViewModel.jalveDorState.value.selections.any { selection ->
                selection.matchId == match.id &&
                        selection.selectionType.equals(market.type.name, ignoreCase = true) &&
                        selection.selection.equals(selectedKey, ignoreCase = true)
            }
            // Drops the local highlight once the slip no longer holds this key, for example after
            // it is removed elsewhere.
            if (!stillSelected) onVisualSelectionChange(null)
        }
    }

    // --- 1. Logic: Column Calculation ---
    val entryCount      = market.odds.size
    // Column count follows the odds count: up to 3 entries share one row; otherwise multiples of 3
    // use 3 columns, other even counts use 2 and the rest use 3. For example 4 gives 2×2, 6 gives
    // 2×3, and 5 gives rows of 3 and 2.
    val cols = remember(entryCount) {
        when {
            entryCount <= 3 -> entryCount
            entryCount % 3 == 0 -> 3
            entryCount % 2 == 0 -> 2
            else -> 3
        }
    }
    val oddsList = remember(market.odds) {
        val typeName = market.type.name.lowercase()
        val sortedEntries = when {
            // Keys outside the fixed order rank at Int.MAX_VALUE and follow the known outcomes in
            // their original order.
            typeName.contains("1x2") -> {
                val order = mapOf("home" to 1, "draw" to 2, "away" to 3)
                market.odds.entries.sortedWith(
                    compareBy<Map.Entry<String, Double>> { order[it.key.lowercase()] ?: Int.MAX_VALUE }
                )
            }
            typeName.contains("doublechance") -> {
                val order = mapOf("1orx" to 1, "xor2" to 2, "1or2" to 3)
                market.odds.entries.sortedWith(
                    compareBy<Map.Entry<String, Double>> { order[it.key.lowercase()] ?: Int.MAX_VALUE }
                )
            }
            // Keys sort by their digits joined into one number, so "1-0" ranks as 10 and "2-1" as
            // 21; keys without digits go last.
            typeName.contains("correctscore") ->
                market.odds.entries.sortedBy { it.key.filter(Char::isDigit).toIntOrNull() ?: Int.MAX_VALUE }
            // Keys sort by their numeric line, so "over2.5" ranks as 2.5. The sort is stable, so
            // over and under on the same line keep their map order.
            typeName.contains("overunder") ->
                market.odds.entries.sortedBy {
                    it.key.filter { c -> c.isDigit() || c == '.' }.toDoubleOrNull() ?: Double.MAX_VALUE
                }
            typeName.contains("bothteamstoscore") -> {
                // The "gg" and plain spellings share a rank, so either naming sorts yes before no.
                val order = mapOf("yesgg" to 1, "nogg" to 2, "yes" to 1, "no" to 2)
                market.odds.entries.sortedWith(
                    compareBy<Map.Entry<String, Double>> { order[it.key.lowercase()] ?: Int.MAX_VALUE }
                )
            }
            else -> market.odds.entries.toList()
        }
        sortedEntries.chunked(cols)
    }
    Card(
        modifier  = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape     = RoundedCornerShape(8.dp),
        colors    = CardDefaults.cardColors(
            containerColor = AppColors.indigo
        )
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(label, color = Color.White, modifier = Modifier.weight(1f))
                if (isExpanded) {
                    // The sort action appears only while the card is expanded.
                    TextButton(onClick = { onSortClick(market.type.name, groupTitle) }) {
                        Text(marketType ?: groupTitle, color = Color.White)
                    }
                }
            }

            // 3. Chunked Odds Rows
            oddsList.forEach { rowEntries ->
                val rowKey = rowEntries.firstOrNull()?.key ?: "default"
                // Keying each row by its first odds key keeps composition state attached to the
                // same row when rows are reordered.
                key(rowKey) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
                    ) {
                        rowEntries.forEachIndexed { idx, (key, odd) ->
                            if (idx > 0) Spacer(Modifier.width(4.dp))

                            // Falls back to the raw odds key when no display string is found.
                            val name = namingViewModel.getFixtureString(key) ?: key
                            // A button is highlighted by the local visual key, which must match
                            // case exactly, or by the slip selection, which is compared ignoring
                            // case.
                            val isSelected = selectedKey == key ||
                                    selectedSelection?.selection.equals(key, ignoreCase = true)
                            // With selectedOnly set, once any option of this market is in the
                            // slip, every other button on the card is disabled.
                            val hasConflict = selectedOnly && hasCorrelatedSelection && !isSelected

                            AppOddsButton(
                                modifier = Modifier.weight(1f),
                                text = name,
                                odd = odd,
                                selected = isSelected,
                                isDisabled = hasConflict,
                                matchId = match.id,
                                marketType = market.type.name,
                                selectionType = groupTitle,
                                selection = key,
                                match = match,
                                cardSize = windowSizeClass,
                                onVisualSelectionChange = onVisualSelectionChange
                            )
                        }

                        // Pad with weighted spacers so partial rows keep equal button widths
                        repeat(cols - rowEntries.size) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
