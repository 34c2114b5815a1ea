/*
 * Returns a card-content lambda that stacks an expanded match card from top to bottom: a sort
 * banner, a section header, a padded inner column holding two detail cards, and then the bet row.
 * Most parameters pass straight through. The sort state screen, match, layoutConfig and data each
 * reach several children, so those parts all render from the same values. Sort choices travel back
 * up through onSelect from the detail cards and the bet row. The bet row also gets odds reshaped:
 * every key becomes its string, and a value counts only if it is a Set, whose elements become
 * strings; any other value gives an empty set. For example, {1: {2.5}, 2: "x"} becomes {"1":
 * {"2.5"}, "2": {}}.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.obnetro.JalveDorState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.SortState
import app.betting.OddsState

/**
 * Card content for an expanded match: sort banner, section header, the match detail cards
 * (inside a padded column) and the bet row.
 */
internal fun MatchDetailsCardContent(
    title: String,
    subtitle: String,
    isHighlighted: Boolean,
    onClick: () -> Unit,
    match: Match,
    namingViewModel: NamingViewModel,
    screen: SortState,
    isExpanded: Boolean,
    layoutConfig: MatchCardDimensions,
    count: Int,
    weight: Float,
    style: MatchCardColors,
    odds: Map<*, *>,
    isEnabled: Boolean,
    text: String,
    note: String,
    detail: String,
    summary: String,
    footer: String,
    oddsLow: Double,
    oddsHigh: Double,
    oddsMid: Double,
    label: String,
    data: JalveDorState,
    onSelect: (SortOption) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    heading: String,
    onDismiss: () -> Unit,
    scrollState: OddsState,
): @Composable ColumnScope.() -> Unit =
    {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The banner comes first and reads the sort state, the expanded flag, the match and
            // the naming view model.
            SortModeBanner(screen, isExpanded, match, namingViewModel, layoutConfig)

            // The header's toggle calls onClick directly. Highlighting and the title texts come
            // from the caller unchanged.
            SectionHeader(
                title = title,
                subtitle = subtitle,
                isHighlighted = isHighlighted,
                onToggle = onClick,
                layoutConfig = layoutConfig,
            )

            // The contentPadding value from layoutConfig is read as dp and pads only the two
            // detail cards. The banner, header and bet row sit outside this inner column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(layoutConfig.contentPadding.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Kept stable across recompositions while the sort state and handler stay the same.
                val onSelectSort = remember(screen, onSelect) {
                    { option: SortOption -> onSelect(option) }
                }

                // note and detail fill the home and away team slots, and the expanded flag doubles
                // as the unlocked flag. A click here always reports SortOption.NONE through the
                // remembered wrapper, never any other option.
                MatchDetailsCard(
                    homeTeam = note,
                    awayTeam = detail,
                    isUnlocked = isExpanded,
                    match = match,
                    cardStyle = layoutConfig,
                    sortState = screen,
                    onClick = { onSelectSort(SortOption.NONE) },
                )

                // summary and footer become this card's title and subtitle, and oddsMid is passed
                // as the difference percentage. The raw odds map serves as market weights without
                // the string reshaping the bet row gets. onSelect is handed over directly rather
                // than through the remembered wrapper.
                MatchDetailCard(
                    title = summary,
                    subtitle = footer,
                    isHighlighted = isExpanded,
                    match = match,
                    oddsLow = oddsLow,
                    oddsHigh = oddsHigh,
                    diffPercentage = oddsMid,
                    overUnderInfo = label,
                    jalveDorState = data,
                    marketWeights = odds,
                    activeTabSort = screen,
                    onSelectSort = onSelect,
                    viewModel = jalveDorViewModel,
                    layoutConfig = layoutConfig,
                    colors = style,
                    title2 = heading,
                    scrollState = scrollState,
                )
            }

            // data goes to the bet row as its bet slip state, the same value the card above
            // takes. onDismiss opens the bet slip, and count and weight are the more-odds count
            // and the tip button width.
            MatchBetRow(
                expanded = isExpanded,
                match = match,
                subtitle = match.id,
                jalveDorState = data,
                sortState = screen,
                onSelect = { (it as? SortOption)?.let(onSelect) },
                viewModel = jalveDorViewModel,
                onTap = onDismiss,
                moreOdds = count,
                weight = weight,
                cardStyle = layoutConfig,
                colors = style,
                values = odds.entries.associate { (k, v) -> k.toString() to ((v as? Set<*>)?.map { it.toString() }?.toSet() ?: emptySet()) },
            )
        }
    }
