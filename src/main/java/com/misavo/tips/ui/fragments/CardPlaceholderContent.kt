/*
 * Draws a fixed grey skeleton of a card while its content loads, and is invoked like a composable
 * function. All three bars share one colour and a 4.dp corner radius. The two lower bars are drawn
 * at 70% alpha, so they read lighter than the title bar.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.PellaDexStyle

// Loading placeholder shown inside a card: one title bar and a row of two shorter bars.
class CardPlaceholderContent(private val card: PellaDexStyle) {

    /**
     * The operator invoke lets a caller write placeholder(this) inside a Column. The class holds
     * no state of its own, so every recomposition draws the same shapes.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Padding and the gap under the title bar come from card, so the placeholder follows the
        // same PellaDexStyle spacing.
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(card.padding),
        ) {
            // The title bar takes 70% of the padded width, so its length follows the card width
            // while the bars below keep fixed sizes.
            Box(
                modifier = Modifier.fillMaxWidth(0.7f).height(14.dp)
                    .background(Color(0xFF2D3748), RoundedCornerShape(4.dp)),
            )
            Spacer(
                modifier = Modifier.height(card.spacing),
            )
            // SpaceBetween pins the 100.dp bar to the start edge and the 50.dp bar to the end
            // edge, leaving the remaining width between them.
            Row(
                modifier              = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {

                Box(
                    modifier = Modifier.width(100.dp).height(12.dp)
                        .background(Color(0xFF2D3748).copy(alpha = 0.7f), RoundedCornerShape(4.dp)),
                )
                Box(
                    modifier = Modifier.width(50.dp).height(12.dp)
                        .background(Color(0xFF2D3748).copy(alpha = 0.7f), RoundedCornerShape(4.dp)),
                )
            }
        }
    }
}
