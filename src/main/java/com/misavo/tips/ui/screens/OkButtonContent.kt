/*
 * Puts a bold 12sp "OK" label, coloured with AppColors.black, into a caller's row for use as
 * button content.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
private fun RowScope.OkButtonContent() {
    Text(
        text = "OK",
        color = AppColors.black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}
