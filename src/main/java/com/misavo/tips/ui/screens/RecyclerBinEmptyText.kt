/*
 * Shows a short bold heading saying the recycler bin is empty, in AppColors.surface with a bolded
 * copy of titleLarge.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

@Composable
private fun RecyclerBinEmptyText() {
    Text(
        text = "RECYCLER BIN IS EMPTY",
        color = AppColors.surface,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
}
