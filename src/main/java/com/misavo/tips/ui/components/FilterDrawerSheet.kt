/*
 * Renders the contents of a modal filter drawer as one vertically scrolling column: a chip header
 * fed by the selected count and reset callback, a title row with a close button, four collapsible
 * sections for countries, leagues, time and sorting, and an end-of-content footer. The composable
 * keeps no state of its own; which section is open comes from selectedTab, or sortSelected for
 * sorting, and every tap goes back to the caller through callbacks, so the caller owns and updates
 * that state. Tapping the header of the open country, league or time section passes null to
 * onTabSelected, and tapping a closed one passes its FilterType, so at most one of those three is
 * marked selected for a given selectedTab. A row for the active search text, with onClear, appears
 * only while searchQuery holds a non-empty value.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.screens.FilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import style.DrawerStyle

/**
 * Filter drawer sheet: header, filter sections and the active search row.
 */
@Composable
fun FilterDrawerSheet(
    selectedTab: FilterType?,
    onTabSelected: (FilterType?) -> Unit,
    sortSelected: Boolean,
    onSortClick: () -> Unit,
    countries: List<String>,
    countryQuery: String,
    onCountrySelected: (String) -> Unit,
    leagues: List<String>,
    leagueQuery: String,
    onLeagueSelected: (String) -> Unit,
    timeSlots: List<String>,
    timeQuery: String,
    onTimeSelected: (String) -> Unit,
    sortOption: SortOption,
    onSortOptionSelected: (SortOption) -> Unit,
    sortDescending: Boolean,
    searchQuery: MutableState<String>,
    onClear: () -> Unit,
    onReset: () -> Unit,
    selectedCount: MutableState<Int>,
    hasActiveFilters: Boolean,
    theme: DrawerStyle,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    contentPadding: Dp,
    dividerPadding: Dp,
    headerPadding: Dp,
    itemSpacing: Dp,
    spacerHeight: Dp,
    closeIconSize: Dp,
    titleFontSize: TextUnit,
) {
    // The sheet only supplies the drawer surface; opening and closing are driven by the caller's
    // DrawerState, which the close button below reuses.
    ModalDrawerSheet {
        // Scrolling uses the caller's scrollState, so the scroll position lives with the caller
        // rather than in this sheet. Bottom padding is zero so the trailing spacer and the footer
        // label set the bottom gap instead.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(start = contentPadding, top = contentPadding, end = contentPadding, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header top
            SelectableChipRow(theme, selectedCount.value, onReset, hasActiveFilters)

            // A white line at 10% alpha separates the chip header from the title row, with
            // dividerPadding above and below it.
            Divider(color = Color.White.copy(alpha = 0.1f), modifier = Modifier.padding(vertical = dividerPadding))

            // SpaceBetween pushes the title to the start edge and the close button to the end edge
            // of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = headerPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The explicit fontSize takes precedence over the size in the titleLarge style, so
                // titleFontSize sets the size while the style supplies the other text attributes.
                Text(
                    text = "Filters",
                    style = androidx.compose.material3.MaterialTheme.typography.titleLarge,
                    color = Color.White,
                    fontSize = titleFontSize
                )

                // DrawerState.close() is a suspend function, so it must run inside a coroutine;
                // launching it in the caller's scope ties the closing animation to that scope's
                // lifetime.
                IconButton(onClick = { coroutineScope.launch { drawerState.close() } }) {
                    // The "Close" content description gives accessibility services a label for an
                    // icon that has no visible text.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(closeIconSize)
                    )
                }
            }

            // Filter Items
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Countries
                CollapsibleSection(
                    title = "Countries",
                    icon = Icons.Default.Place,
                    isSelected = selectedTab == FilterType.COUNTRY,
                    onClick = {
                        onTabSelected(if (selectedTab == FilterType.COUNTRY) null else FilterType.COUNTRY)
                    },
                    theme = theme,
                    content = {
                        ModernSearchList(
                            items = countries,
                            query = countryQuery,
                            selected = countryQuery,
                            onSelect = onCountrySelected,
                            icon = Icons.Default.Flag,
                            theme = theme
                        )
                    },
                    modifier = Modifier.resourceTestTag("drawer_filter_countries"),
                )

                // Leagues
                CollapsibleSection(
                    title = "Leagues",
                    icon = Icons.Default.Diamond,
                    isSelected = selectedTab == FilterType.LEAGUE,
                    onClick = {
                        onTabSelected(if (selectedTab == FilterType.LEAGUE) null else FilterType.LEAGUE)
                    },
                    theme = theme,
                    content = {
                        ModernSearchList(
                            items = leagues,
                            query = leagueQuery,
                            selected = "",
                            onSelect = onLeagueSelected,
                            icon = Icons.Default.Diamond,
                            theme = theme
                        )
                    }
                )

                // Time
                CollapsibleSection(
                    title = "Time",
                    icon = Icons.Default.Timer,
                    isSelected = selectedTab == FilterType.TIME,
                    onClick = {
                        onTabSelected(if (selectedTab == FilterType.TIME) null else FilterType.TIME)
                    },
                    theme = theme,
                    content = {
                        ModernSearchList(
                            items = timeSlots,
                            query = timeQuery,
                            selected = "",
                            onSelect = onTimeSelected,
                            icon = Icons.Default.Timer,
                            theme = theme
                        )
                    }
                )

                // Sort By
                CollapsibleSection(
                    title = "Sort by",
                    icon = Icons.AutoMirrored.Filled.Sort,
                    isSelected = sortSelected,
                    onClick = {
                        onSortClick()
                    },
                    theme = theme,
                    content = {
                        SortOptionRow(
                            sortOption = sortOption,
                            onSortOptionSelected = onSortOptionSelected,
                            sortDescending = sortDescending,
                            theme = theme
                        )
                    }
                )

            }

            // Clear button
            if (searchQuery.value.isNotEmpty()) {
                // This block is composed only while searchQuery.value is non-empty. Reading the
                // MutableState during composition makes the sheet recompose when the query
                // changes, so the block appears and disappears with the text. The 24.dp gap is
                // fixed and does not come from a parameter.
                Spacer(modifier = Modifier.height(24.dp))
                // This divider uses the same 10% alpha and dividerPadding as the header divider,
                // to set the search row apart from the sections above.
                Divider(color = Color.White.copy(alpha = 0.1f), modifier = Modifier.padding(vertical = dividerPadding))
                // Receives the current query text and onClear; the sheet itself never resets
                // searchQuery, so the row stays visible until the caller empties it.
                SubscriptionHeader(searchQuery.value, theme, onClear)
            }
            // The spacer's height comes from spacerHeight and sets the gap between the last
            // section or the search row and the footer.
            Spacer(modifier = Modifier.height(spacerHeight).fillMaxWidth())
            // The horizontal padding adds to the column's own start and end padding. For example,
            // with a contentPadding of 16.dp, this fainter 5% alpha line is inset 32.dp from each
            // side of the sheet.
            Divider(color = Color.White.copy(alpha = 0.05f), thickness = 1.dp, modifier = Modifier.padding(horizontal = contentPadding, vertical = 8.dp))
            // The label fills the full width so TextAlign.Center can center it. Its 16.dp bottom
            // padding stands in for the column's zero bottom padding, so the text does not touch
            // the sheet's lower edge when scrolled to the end.
            Text("End of content", color = Color.White.copy(alpha = 0.3f), textAlign = TextAlign.Center, style = androidx.compose.material3.MaterialTheme.typography.labelSmall, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp))

        }
    }
}
