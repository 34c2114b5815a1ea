/*
 * Draws a small bold "OK" label at 12 sp in the theme's black color, taking the RowScope as a
 * plain parameter so it can be invoked from a RowScope content lambda.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors

internal object JalveDorScreenLambda1 {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(
            text = "OK",
            color = AppColors.black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
