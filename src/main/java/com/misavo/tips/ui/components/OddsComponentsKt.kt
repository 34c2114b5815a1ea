package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lays out a row of tip results. Without data it shows six placeholder badges.
@Composable
fun TipsRow(isUpcoming: Boolean, data: List<String>?, dims: MatchCardDimensions) {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
        // Matches that are not upcoming get placeholders even when data is given.
        if (isUpcoming && data != null) {
            val feat = data.take(5)
            // Pad the front with "?" so there are always five results
            val pads = List(5 - feat.size) { "?" }
            val full = (pads + feat).take(5)
            // The leading "?" makes six badges, matching the placeholder branch. Three results
            // give "?", "?", "?", then those three.
            val sorted = listOf("?") + full
            // Each "?" badge shows the flag placeholder.
            sorted.forEach { v -> ResultBadge(v, v == "?", dims = dims) }
        } else {
            repeat(6) { ResultBadge("?", showFlagPlaceholder = true, dims = dims) }
        }
    }
}
