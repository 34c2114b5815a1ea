/*
 * Draws a tab label in titleMedium at the given size, and highlights it only when index equals
 * selectedIndex.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors

@Composable
internal fun TabTitleText(text: String, index: Int, selectedIndex: Int, fontSize: TextUnit) {
    // A selected tab gets silver bold text, and any other tab uses onPrimary at half alpha with
    // normal weight. For example, index 2 with selectedIndex 0 appears dimmed.
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium.copy(
            color = if (index == selectedIndex) AppColors.silver else AppColors.onPrimary.copy(alpha = 0.5f),
            fontSize = fontSize,
            fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal
        )
    )
}
