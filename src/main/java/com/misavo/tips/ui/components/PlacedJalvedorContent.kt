/*
 * Renders one placed jalvedor entity as a full-width column of its selections, with dividers
 * between them. The outer padding and the divider spacing are both chosen from the screen size.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jalvedor.PlacedBetSelectionItem
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import sizing.ScreenSize
import app.theme.AppColors

/**
 * Lays out one placed jalvedor's selections in a full-width column whose padding grows with screen
 * size.
 */
@Composable
fun PlacedJalvedorContent(
    size: ScreenSize,
    jalvedor: PlacedJalvedorEntity
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                when (size) {
                    ScreenSize.COMPACT -> 16.dp
                    ScreenSize.MEDIUM -> 20.dp
                    ScreenSize.EXPANDED -> 24.dp
                }
            )
    ) {
        // With three selections, indices 0 and 1 get a divider after them and index 2 does not. An
        // empty list draws nothing inside the padded column.
        jalvedor.selections.forEachIndexed { index, selection ->
            PlacedBetSelectionItem(selection, size)
            // Divider between selections, not after the last one
            if (index < jalvedor.selections.size - 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        vertical = when (size) {
                            ScreenSize.COMPACT -> 12.dp
                            ScreenSize.MEDIUM -> 16.dp
                            ScreenSize.EXPANDED -> 20.dp
                        }
                    ),
                    color = AppColors.ScrimTint
                )
            }
        }
    }
}
