/*
 * Composable bold label whose text is chosen by variant: 0 shows TOTAL ODDS, any other value,
 * negatives included, shows TOTAL GAMES, and both use theme.labelTextSize.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.PellaDexStyle

/**
 * Only the style and variant are held, and both are re-read on each recomposition.
 */
internal class TotalLabelContent(
    private val theme: PellaDexStyle,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                Text(
                    text = "TOTAL ODDS",
                    fontSize = theme.labelTextSize,
                    fontWeight = FontWeight.Bold,
                )
            }

            else -> {
                Text(
                    text = "TOTAL GAMES",
                    fontSize = theme.labelTextSize,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
