package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.screens.FilterState
import com.misavo.tips.ui.screens.SortOrder

/**
 * The line above a sorted match list: which sort is on, and Clear, which goes back to the source
 * order. Nothing shows while the list is unsorted; sorts are chosen in the filter drawer.
 */
@Composable
fun SortHeader(sortState: FilterState, onSortStateChanged: (FilterState) -> Unit) {
    if (sortState.sortOption == SortOption.NONE) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Sorted by: ${sortState.sortOption.label}",
            modifier = Modifier.weight(1f),
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
        TextButton(onClick = { onSortStateChanged(sortState.copy(sortOption = SortOption.NONE, sortOrder = SortOrder.NONE)) }) {
            Text("Clear", color = Color.White)
        }
    }
}
