/*
 * Renders one string in one of three text styles, chosen by an integer variant and sized by the
 * given font size; calling the instance like a function emits the text.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors

/* ══════════════════════════════════════════════════════════

    Shared micro-components

    ══════════════════════════════════════════════════════════ */

internal class TextSectionContent(
    val variant: Int,
    val value: String,
    val fontSize: TextUnit
) {
    @Composable
    operator fun invoke() {
        // Variant 0 gives a single-line label cut with an ellipsis, 1 gives white text at 70%
        // opacity, and any other value, negatives included, gives a centered title.
        when(variant) {
            0 -> {
                Text(value, fontSize = fontSize, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            1 -> {
                Text(value, color = Color.White.copy(0.7f), fontSize = fontSize)
            }
            else -> {
                // fillMaxSize lets the Box take all the space its parent allows, so
                // Alignment.Center puts the title in the middle of that space.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The theme's titleSmall style is copied, and the font size, color and medium
                    // weight replace its own values.
                    Text(
                        text = value,
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = AppColors.textPrimary,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}
