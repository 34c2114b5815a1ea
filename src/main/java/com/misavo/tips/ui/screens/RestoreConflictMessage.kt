/*
 * Explains why a bulk restore could not go ahead, in dimmed bodyMedium text that asks the user to
 * restore items one by one.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
private fun RestoreConflictMessage() {
    // The explicit 14sp fontSize takes precedence over the size in the bodyMedium style.
    Text(
        text = "UNABLE TO RESTORE ALL MATCHES AS SOME MATCHES ARE THE SAME WITH DIFFERENT SELECTIONS. PLEASE RESTORE THEM INDIVIDUALLY.",
        color = AppColors.surfaceDim,
        fontSize = 14.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
