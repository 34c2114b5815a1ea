/*
 * Shows, in AppColors.surfaceDim with titleMedium style, the hint for an empty recycler bin that
 * tells the user how items get there.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

@Composable
private fun RecyclerBinEmptyMessage() {
    Text(
        text = "YOUR RECYCLER BIN IS EMPTY. SWIPE LEFT ON BET SELECTIONS TO MOVE THEM TO THE RECYCLER BIN.",
        color = AppColors.surfaceDim,
        style = MaterialTheme.typography.titleMedium
    )
}
