package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import app.layout.CardSize
import theme.TextSecondary
import util.rememberCardSize

/**
 * Team form records for both sides of a match:
 * - Header with a note for users who are not signed in
 * - Overall and home/away sections
 * - Full time, first half and second half form for each team
 */
@Composable
fun MatchFormList(
    match: Match,
    isSignedIn: Boolean,
    listState: LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    onScrollChange: (Boolean) -> Unit
) {
    // Keyed on match.id only, so the list is rebuilt when a different match is shown, not when
    // other fields of the same match change.
    val formItems = remember(match.id) {
        val (homeTeam, awayTeam) = match.getTeamNames()

        listOf(
            FormItem("header", "Team Form Records", homeTeam, awayTeam, emptyList(), emptyList(), true, "Win (W), Draw (D), Loss (L) records for both teams"),

            FormItem("section_overall", "Overall Form", homeTeam, awayTeam, emptyList(), emptyList(), true),
            FormItem("overall_fulltime", "Full Time", homeTeam, awayTeam, match.getForm("homeoverallfulltimeform"), match.getForm("awayoverallfulltimeform")),
            FormItem("overall_firsthalf", "First Half", homeTeam, awayTeam, match.getForm("homeoverallfirsthalfform"), match.getForm("awayoverallfirsthalfform")),
            FormItem("overall_secondhalf", "Second Half", homeTeam, awayTeam, match.getForm("homeoverallsecondhalfform"), match.getForm("awayoverallsecondhalfform")),

            FormItem("section_homeaway", "Home/Away Form", homeTeam, awayTeam, emptyList(), emptyList(), true),
            FormItem("homeaway_fulltime", "Full Time", "$homeTeam (Home)", "$awayTeam (Away)", match.getForm("homeathomefulltimeform"), match.getForm("awayatawayfulltimeform")),
            FormItem("homeaway_firsthalf", "First Half", "$homeTeam (Home)", "$awayTeam (Away)", match.getForm("homeathomefirsthalfform"), match.getForm("awayatawayfirsthalfform")),
            FormItem("homeaway_secondhalf", "Second Half", "$homeTeam (Home)", "$awayTeam (Away)", match.getForm("homeathomesecondhalfform"), match.getForm("awayatawaysecondhalfform"))
        )
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        state = listState
    ) {
        items(formItems) { item ->
            FormRow(
                item = item,
                isSignedIn = isSignedIn
            )
        }
    }

    // Report the scroll position whenever the list moves
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        // True once the list has moved off the very top. It is false only when the first item is
        // fully in view at offset 0.
        onScrollChange(listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0)
    }
}

/**
 * Markets and their selections for a match, spaced according to the current card size.
 */
@Composable
fun MarketSortedList(
    match: Match,
    isSignedIn: Boolean,
    jalveDorViewModel: JalveDorViewModel,
    isEnabled: Boolean,
    onSortClick: (String, String) -> Unit,
    sortClick: String?,
    listState: LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    onScrollChange: (Boolean) -> Unit
) {
    val cardSize = rememberCardSize()

    // Adaptive spacing based on card size
    val containerPadding = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val itemSpacing = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val headerSpacing = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }

    val titleFontSize = when (cardSize) {
        CardSize.SMALL -> 16.sp
        CardSize.MEDIUM -> 18.sp
        CardSize.LARGE -> 20.sp
    }

    val buttonFontSize = when (cardSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 15.sp
        CardSize.LARGE -> 16.sp
    }

    val (homeTeam, awayTeam) = match.getTeamNames()
    val verdict = analyzeMatch(match)

    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(containerPadding),
        state = listState
    ) {
        // All content sits in one item, so firstVisibleItemIndex stays 0 and the scroll report
        // below depends on the scroll offset alone.
        item {
            JalveDorMatchesList(
                isSignedIn = isSignedIn,
                itemSpacing = itemSpacing,
                match = match,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                verdict = verdict,
                jalveDorViewModel = jalveDorViewModel,
                isEnabled = isEnabled,
                onSortClick = onSortClick,
                cardSize = cardSize,
                headerSpacing = headerSpacing,
                buttonFontSize = buttonFontSize
            )
        }
    }

    // Report the scroll position whenever the list moves
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        // True once the list has moved off the very top. With a single item, this means any offset
        // above 0.
        onScrollChange(listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0)
    }
}

@Composable
private fun FormRow(
    item: FormItem,
    isSignedIn: Boolean
) {
    when {
        // Only the item with id "header" gets the premium note and upgrade card. The section
        // headers fall through to the plain title branch.
        item.isHeader && item.itemId == "header" -> {
            TitleWithPremiumNote(item.title, item.description, isSignedIn)
            Spacer(modifier = Modifier.height(16.dp))
            if (!isSignedIn) {
                MessageCard("Upgrade to view accurate team form data", "All form records are shown as wins when not signed in")
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        item.isHeader -> TitleText(item.title)

        else -> {
            // Without sign-in, or without any known result, every record is shown as a win
            val actualHomeForm = if (isSignedIn && item.homeData.any { it != "?" }) {
                // An empty list also fails the any check, so it gets the placeholder just like an
                // all-"?" list.
                item.homeData
            } else {
                // The placeholder is always five entries, whatever length the real data has.
                listOf("W", "W", "W", "W", "W")
            }

            // Checked separately from the home side, so one team can show real form while the
            // other shows the placeholder.
            val actualAwayForm = if (isSignedIn && item.awayData.any { it != "?" }) {
                item.awayData
            } else {
                listOf("W", "W", "W", "W", "W")
            }

            ComparisonCard(item.title, actualHomeForm, actualAwayForm, item.homeTeam, item.awayTeam)
        }
    }
}

@Composable
private fun MarketOutcomeRow(
    availableSelections: List<Map.Entry<String, Double>>,
    maxOutcomes: Int,
    market: Market,
    match: Match,
    marketName: String?,
    selectionTitle: String?,
    isSignedIn: Boolean,
    isEnabled: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    deviceSize: String?,
    onSortClick: (String, String) -> Unit,
    cardSize: CardSize
) {
    // Resolved from the current view model owner, so every row under that owner shares one
    // instance.
    val namingViewModel: NamingViewModel = hiltViewModel()

    // Header row with selection labels - uses weight to align with buttons below
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        availableSelections.forEach { (key, _) ->
            val displayLabel = when {
                // Matched on the lowercased type name, so any type whose name contains
                // "correctscore" uses the score conversion instead of the naming view model.
                market.type.name.lowercase().contains("correctscore") -> convertScoreSelection(key)
                else -> namingViewModel.formatSelectionName(market.type.name, key)
            }
            Text(
                text = displayLabel,
                style = MaterialTheme.typography.bodySmall,
                color = TextSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
        }
        // Fill remaining columns if needed
        val remainingColumns = maxOutcomes - availableSelections.size
        // Fillers give every row maxOutcomes equal columns, so labels and buttons line up across
        // markets. For example, with maxOutcomes 3 and 2 selections, one spacer is added and each
        // button takes a third of the width. If there are more selections than maxOutcomes, no
        // filler is added and the row simply has more columns.
        if (remainingColumns > 0) {
            repeat(remainingColumns) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    Spacer(modifier = Modifier.height(4.dp))

    // Buttons row - same weight distribution as header
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        availableSelections.forEach { (key, actualOdds) ->
            val jalveDorState by jalveDorViewModel.state.collectAsState()

            // Check if this selection is in the bet slip
            val isSelected = if (isEnabled) {
                // In toggle mode, selection follows the passed selectionTitle with a
                // case-sensitive match, not the bet slip contents.
                selectionTitle == key
            } else {
                // Otherwise a selection counts as chosen when the slip holds an entry for this
                // match, with the same market type and the same key, both compared ignoring case.
                jalveDorState.selections.any {
                    it.matchId == match.id &&
                    (it.selectionType.equals(market.type.name, ignoreCase = true) ||
                     (it.selectionType.equals("fulltime1x2result", ignoreCase = true) &&
                      market.type.name.equals("FULLTIME1X2RESULT", ignoreCase = true))) &&
                    it.selection.equals(key, ignoreCase = true)
                }
            }

            // Keying by selection key keeps each button's composition state with its selection if
            // the entries change order.
            androidx.compose.runtime.key(key) {
                SelectionButton(
                    modifier = Modifier.weight(1f), // Each button takes equal 1/N width
                    title = "",
                    odds = actualOdds,
                    isActive = isSignedIn,
                    isToggleExisting = isEnabled,
                    showHeader = isSelected,
                    marketName = market.type.name,
                    selectionKey = key,
                    selectionTitle = selectionTitle,
                    isSelected = isSelected,
                    onSelectionChanged = { p1, p2 ->
                        BetSelectionClick(
                            isSignedIn,
                            isEnabled,
                            onSelectionChanged,
                            key,
                            isSelected,
                            jalveDorViewModel,
                            match,
                            market,
                            actualOdds,
                            jalveDorState
                        )
                    },
                    onSortClick = { marketType, selection -> onSortClick(marketType, selection) },
                    cardSize = cardSize
                )
            }
        }
        // Fill remaining columns if needed
        val remainingColumns = maxOutcomes - availableSelections.size
        // Same filler count as the label row above, so each button stays under its label.
        if (remainingColumns > 0) {
            repeat(remainingColumns) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
