/*
 * Wraps the content of JalveDorCardContent4 in a full-width card with 12 dp rounded corners, a
 * nearly opaque green background and a 4 dp shadow. The constructor values are stored only so they
 * can be handed on unchanged to the inner content. The AnimatedVisibilityScope parameter is
 * accepted but the body never uses it.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.layout.CardSize
import app.theme.AppColors

class JalveDorCardContent5(
    val screenPadding: Dp,
    val cardSize: CardSize,
    val uiState: State<*>,
    val jalveDorViewModel: JalveDorViewModel,
    val showDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Only half of screenPadding is left below the card. For example, 16 dp of screen padding
        // leaves an 8 dp gap before the next element, and fillMaxWidth(1.0f) stretches the card
        // across its parent.
        val modifierPadding = Modifier.fillMaxWidth(1.0f).padding(bottom = screenPadding / 2)

        Card(
            modifier = modifierPadding,
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.green.copy(alpha = 0.95f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // The card's ColumnScope becomes JalveDorCardContent4's receiver, and every constructor
            // value is passed through unchanged.
            JalveDorCardContent4(screenPadding, cardSize, uiState, jalveDorViewModel, showDialog)(this)
        }
    }
}
