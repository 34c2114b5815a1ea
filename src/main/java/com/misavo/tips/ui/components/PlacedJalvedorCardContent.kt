/*
 * Renders a placed jalvedor's summary header, with an animated panel of its selections below it.
 * The header shows a shortened id, the placement date, a status badge, the selection count, the
 * total odds and three gesture hints. Paddings and gaps come from the CardSize. A tap on the
 * header runs the caller's onClick and then inverts the shared expanded flag. Because expanded is
 * a MutableState read during composition, that write recomposes the hint text and drives the
 * AnimatedVisibility that shows or hides PlacedJalvedorSelections.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.misavo.tips.data.entities.PlacedJalvedorEntity

import helpers.StatusBadge
import helpers.formatDate
import app.layout.CardSize
import theme.OddsColor

/**
 * Header and collapsible selections for a placed jalvedor. The caller owns the expanded state, and
 * this composable only flips it.
 */
@Composable
fun ColumnScope.PlacedJalvedorCardContent(
    onClick: () -> Unit,
    size: CardSize,
    expanded: MutableState<Boolean>,
    jalvedor: PlacedJalvedorEntity
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Tapping the header notifies the caller and toggles the selections panel
        val toggle = remember(onClick) {
            {
                // onClick runs before the flip, so it still sees the old expanded value, for
                // example false when this tap is about to open the panel.
                onClick()
                expanded.value = !expanded.value
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = toggle)
                .padding(
                    when (size) {
                        CardSize.SMALL -> 16.dp
                        CardSize.MEDIUM -> 20.dp
                        CardSize.LARGE -> 24.dp
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the row width left after padding, so the inner
            // SpaceBetween rows span the whole card.
            Column(modifier = Modifier.weight(1f)) {
                // Three children are spread across the width: the title on the left, the date
                // group in the middle and the status badge on the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first six characters of the id are shown, uppercased. "ab12cd34ef"
                    // becomes "Jalvedor #AB12CD", and an id shorter than six characters is shown
                    // whole.
                    Text(
                        text = "Jalvedor #" + jalvedor.jalvedorId.take(6).uppercase(),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = v8.d0_2.k0(),
                            contentDescription = "Date placed",
                            modifier = Modifier.size(16.dp),
                            tint = Color.White.copy(alpha = 0.7f)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = formatDate(jalvedor.placedAt),
                            color = Color.White.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    StatusBadge(jalvedor.status, size)
                }
                // The vertical gap uses the same 8, 10 or 12dp scale for SMALL, MEDIUM or LARGE as
                // the gap below the counts row, which keeps the three header rows evenly spaced.
                Spacer(
                    modifier = Modifier.height(
                        when (size) {
                            CardSize.SMALL -> 8.dp
                            CardSize.MEDIUM -> 10.dp
                            CardSize.LARGE -> 12.dp
                        }
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The plural suffix is added only when there is more than one selection: 1
                    // gives "1 Selection", 3 gives "3 Selections", and an empty list gives "0
                    // Selection".
                    Text(
                        text = jalvedor.selections.size.toString() + " Selection" + (if (jalvedor.selections.size > 1) "s" else ""),
                        color = Color.Green,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // %.2f rounds to two decimals in the default locale, so 3.456 shows as "3.46".
                    // Some locales print a comma instead of a dot.
                    Text(
                        text = "Total Odds: " + "%.2f".format(jalvedor.totalOdds),
                        color = OddsColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(
                    modifier = Modifier.height(
                        when (size) {
                            CardSize.SMALL -> 8.dp
                            CardSize.MEDIUM -> 10.dp
                            CardSize.LARGE -> 12.dp
                        }
                    )
                )
                // The hint row spreads its three hint groups edge to edge, and only the middle
                // group changes with the expanded state.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = r5.f_2.w0(),
                            contentDescription = "Swipe to remove",
                            modifier = Modifier.size(12.dp),
                            tint = Color.White.copy(alpha = 0.5f)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = "Swipe to remove",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 10.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The icon description and the label both read expanded.value, so they switch
                    // between the open and close wording on every toggle.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = v8.d0_2.m0(),
                            contentDescription = if (expanded.value) "Tap to close" else "Tap to open",
                            modifier = Modifier.size(12.dp),
                            tint = Color.White.copy(alpha = 0.5f)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = if (expanded.value) "Tap to close" else "Tap to open",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 10.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = j5.j0_2.k0(),
                            contentDescription = "Swipe to restore",
                            modifier = Modifier.size(12.dp),
                            tint = Color.White.copy(alpha = 0.5f)
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = "Swipe to restore",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 10.sp,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
        // The selections are composed only while the panel is visible or still animating out. On
        // open the panel expands and fades in; on close it shrinks and fades out.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            PlacedJalvedorSelections(size, jalvedor)
        }
    }
}
