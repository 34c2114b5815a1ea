/*
 * Lays out a vertical column: a summary card, an optional booking-code card, a row of two action
 * buttons and an optional back button, all sized from the float dimensions passed in. It is an
 * extension on AnimatedVisibilityScope, so it can only be called inside AnimatedVisibility
 * content. Each button's enabled state is read from uiState on every recomposition, so the loading
 * flags and the selections list decide what can be pressed. The first button only sets
 * pendingState to true for the caller to react to. The second passes viewModel, selectionState and
 * dialogState to submitJalveDor, and the back button pops navController.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.obnetro.JalveDorState
import theme.AccentColor
import theme.CardBackground
import theme.SecondaryButtonColor

@Composable
private fun AnimatedVisibilityScope.JalveDorAnimatedContent(
    cornerRadius: Float,
    cardHeight: Float,
    spacing: Float,
    showFooterButton: Boolean,
    buttonSpacing: Float,
    uiState: State<JalveDorState>,
    textColor: Color,
    selectionState: State<JalveDorState>,
    contentColor: Color,
    hapticFeedback: androidx.compose.ui.platform.h2_2,
    context: Context,
    pendingState: MutableState<Boolean>,
    viewModel: JalveDorViewModel,
    dialogState: MutableState<Boolean>,
    navController: NavController,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(cornerRadius.dp),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = cardHeight.dp),
        ) {
            JalveDorSummaryCard(spacing, uiState, textColor, selectionState)
        }
        // The gap between cards is half of spacing, so a spacing of 16 gives an 8dp gap.
        Spacer(modifier = Modifier.height((spacing / 2).dp))
        val bcValue = uiState.value.bookingCode
        // This is true only when bookingCode is non-null, its code is non-null and non-empty, and
        // isLoaded() returns false. A code that is null, or a booking code that is already loaded,
        // shows no extra card.
        val isLoadedBc = bcValue != null && !bcValue.code.isNullOrEmpty() && !bcValue.isLoaded()
        // A booking code that exists but is not loaded yet gets its own card
        if (isLoadedBc) {
            val bookingCode = uiState.value.bookingCode
            // The second null check hands BookingCodeCard a non-null booking code.
            if (bookingCode != null) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(cornerRadius.dp),
                    colors = CardDefaults.cardColors(containerColor = CardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = cardHeight.dp),
                ) {
                    BookingCodeCard(spacing, bookingCode, contentColor, hapticFeedback, context)
                }
                Spacer(modifier = Modifier.height((spacing / 2).dp))
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        ) {
            // Both buttons use weight(1f), so each takes an equal share of the row width left
            // after the spacing gap.
            Button(
                onClick = { pendingState.value = true },
                modifier = Modifier.weight(1f).height(buttonSpacing.dp),
                enabled = !uiState.value.isLoading && !uiState.value.isBookingCodeLoading,
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
            ) {
                BookingCodeButtonLabel()
            }
            Button(
                onClick = { submitJalveDor(viewModel, selectionState, dialogState) },
                modifier = Modifier.weight(1f).height(buttonSpacing.dp),
                enabled = !uiState.value.isLoading && uiState.value.selections.isNotEmpty(),
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SecondaryButtonColor),
            ) {
                JalveDorActionLabel(uiState)
            }
        }
        // The back button appears only when showFooterButton is false. It has no enabled
        // condition, so it stays active during loading.
        if (!showFooterButton) {
            Spacer(modifier = Modifier.height(spacing.dp))
            Button(
                onClick = { navController.popBackStack() },
                modifier = Modifier.fillMaxWidth().height(buttonSpacing.dp),
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = ButtonDefaults.buttonColors(containerColor = CardBackground, contentColor = Color.White),
            ) {
                BackButtonLabel()
            }
        }
    }
}
