/*
 * Shows a bold "RESTORE CONFLICT" heading in AppColors.surface, which pairs with the restore
 * conflict explanation text.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
private fun RestoreConflictTitle() {
    // The 16sp fontSize overrides titleMedium's size, and the bold weight comes from a copy of
    // that style.
    Text(
        text = "RESTORE CONFLICT",
        color = AppColors.surface,
        fontSize = 16.sp,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
}
