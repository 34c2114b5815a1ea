/*
 * Builds the filter drawer from composables that hold no state of their own. The caller keeps
 * which section is open, the query, the selected value and the sort, and receives changes through
 * the callbacks. Every colour comes from the passed DrawerStyle, so one style object themes the
 * whole sheet.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import style.DrawerStyle

// The parts of FilterDrawerSheet: its header, the collapsible sections and what they list.

/** A test tag that UI Automator can read as the view's resource id. */
fun Modifier.resourceTestTag(tag: String): Modifier = semantics { testTagsAsResourceId = true }.testTag(tag)

/** The sheet's top row: how many filters are on, and a reset while any is. */
@Composable
fun SelectableChipRow(theme: DrawerStyle, selectedCount: Int, onReset: () -> Unit, hasActiveFilters: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The count is only shown when hasActiveFilters is true. When it is false, the row says No
        // filters whatever selectedCount holds, because the two values are passed separately and
        // neither is derived from the other.
        Text(
            text = if (hasActiveFilters) "$selectedCount active" else "No filters",
            color = theme.mutedText,
            modifier = Modifier.weight(1f)
        )
        // When no filter is active, the Reset button is left out entirely rather than shown
        // disabled.
        if (hasActiveFilters) {
            TextButton(onClick = onReset) { Text("Reset", color = theme.accent) }
        }
    }
}

/** A section header that opens its [content] while [isSelected]; a tap on the header calls [onClick]. */
@Composable
fun CollapsibleSection(
    title: String,
    icon: ImageVector,
    isSelected: Boolean,
    onClick: () -> Unit,
    theme: DrawerStyle,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole section, header and body, is clipped to 8 dp rounded corners and uses the selected
    // background while open.
    Column(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .background(if (isSelected) theme.selectedSection else theme.section)
    ) {
        // Only the header row is clickable, and taps inside the opened content go to the content's
        // own handlers. Whether a tap opens or closes the section is up to the caller, through
        // isSelected.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = if (isSelected) theme.accent else theme.text, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            Text(title, color = theme.text, fontWeight = FontWeight.Bold)
        }
        // A closed section does not compose its content at all, so anything remembered inside that
        // content is lost when the section closes.
        if (isSelected) {
            Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp)) { content() }
        }
    }
}

/** The choices of a section, those containing [query] when it is set; [selected] is marked. */
@Composable
fun ModernSearchList(
    items: List<String>,
    query: String,
    selected: String,
    onSelect: (String) -> Unit,
    icon: ImageVector,
    theme: DrawerStyle,
) {
    // A blank query (empty or only spaces) shows every item. Otherwise the match is a
    // case-insensitive substring test: "lea" keeps "Premier League" but drops "Serie A". The query
    // is not trimmed, so " lea" only matches where a space comes before "lea".
    val shown = if (query.isBlank()) items else items.filter { it.contains(query, ignoreCase = true) }
    // With no matches, a single hint line stands in for the list, and the forEach below draws
    // nothing.
    if (shown.isEmpty()) {
        Text("Nothing to choose", color = theme.mutedText, modifier = Modifier.padding(vertical = 8.dp))
    }
    shown.forEach { item ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(icon, contentDescription = null, tint = theme.mutedText, modifier = Modifier.size(16.dp))
            Text(item, color = theme.text, modifier = Modifier.weight(1f))
            // Selection uses exact string equality, so a selected value that differs from its item
            // only in case gets no check mark.
            if (item == selected) Icon(Icons.Default.Check, contentDescription = "Selected", tint = theme.accent)
        }
    }
}

/** The sorts the list offers, the current one marked, with the direction it runs in. */
@Composable
fun SortOptionRow(
    sortOption: SortOption,
    onSortOptionSelected: (SortOption) -> Unit,
    sortDescending: Boolean,
    theme: DrawerStyle,
) {
    // The direction is only displayed here. Picking an option calls onSortOptionSelected, and any
    // change of direction is left to the caller.
    Text(if (sortDescending) "Descending" else "Ascending", color = theme.mutedText, modifier = Modifier.padding(vertical = 4.dp))
    // Rows follow SortOption's declaration order, so reordering the enum reorders this list.
    SortOption.entries.forEach { option ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onSortOptionSelected(option) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(option.label, color = theme.text, modifier = Modifier.weight(1f))
            if (option == sortOption) Icon(Icons.Default.Check, contentDescription = "Selected", tint = theme.accent)
        }
    }
}

/** The active search, with a clear button. */
@Composable
fun SubscriptionHeader(query: String, theme: DrawerStyle, onClear: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The query is shown in quotes exactly as typed, and emptying it is left to the caller's
        // onClear.
        Text("Search: \"$query\"", color = theme.text, modifier = Modifier.weight(1f))
        TextButton(onClick = onClear) { Text("Clear", color = theme.accent) }
    }
}
