/*
 * Composes the premium screen's dialogs, loading overlay and main content from state owned by the
 * caller. The parts talk only by writing that state: the content's confirm action sets
 * showConfirmDialog, each dialog clears its own flag, and the sandbox switch and target field
 * write back to sandboxEnabled and targetInput. PellaDexScreenContent instead wraps a second
 * screen body in an enter/exit animation. It casts its star-typed states to concrete types before
 * passing them on.
 */
package com.misavo.tips.ui.fragments

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.pelladex.PellaDexUiState as PellaDexState
import app.pelladex.JalveDor
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel
import com.misavo.tips.ui.screens.JalveDorVisibleContent
import app.theme.PellaDexStyle
import kotlinx.coroutines.CoroutineScope

/**
 * Shows up to three dialogs and a loading card, each only while its flag is true. Each dialog
 * closes by setting its own flag to false. PellaDexContent is always composed.
 */
@Composable
fun PremiumPellaDexScreen(
    isPremium: Boolean,
    isConfirmed: State<Boolean?>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    showJalveDorDialog: MutableState<Boolean>,
    selectedBet: State<JalveDor?>,
    viewModel: PremiumPellaDexViewModel,
    context: Context,
    showConfirmDialog: MutableState<Boolean>,
    showInfoDialog: MutableState<Boolean>,
    infoMessage: MutableState<String>,
    isLoading: MutableState<Boolean>,
    style: PellaDexStyle,
    loadingMessage: MutableState<String>,
    uiState: State<PellaDexState>,
    sandboxEnabled: MutableState<Boolean>,
    targetInput: MutableState<String>,
) {
    if (showJalveDorDialog.value) {
        // With no selected bet nothing is drawn, even though showJalveDorDialog stays true.
        selectedBet.value?.let { bet ->
            OddsWarningDialog(
                bet,
                isPremium,
                { showJalveDorDialog.value = false },
                {
                    // Saving runs before the flag is cleared, and no result is checked, so the
                    // dialog closes after any return. The share action that follows leaves the
                    // dialog open.
                    viewModel.saveJalveDor(context, isPremium)
                    showJalveDorDialog.value = false
                },
                { viewModel.shareJalveDor(context, isPremium) },
                remember(isConfirmed, onConfirm, onDismiss) {
                    // Remembered against its three inputs, so recompositions reuse one lambda. It
                    // reads isConfirmed only when invoked, hides this dialog first, then confirms
                    // or dismisses.
                    confirmDialogAction(isConfirmed, showJalveDorDialog, onConfirm, onDismiss)
                },
            )
        }
    }

    // This flag is set by the content's confirm action. The first argument only hides the dialog,
    // and the second also routes by isConfirmed.
    if (showConfirmDialog.value) {
        ConfirmActionDialog(
            { showConfirmDialog.value = false },
            remember(isConfirmed, onConfirm, onDismiss) {
                // Same callback shape as the odds dialog's. Both dialogs share onConfirm and
                // onDismiss, so those callbacks cannot tell which dialog fired.
                confirmDialogAction(isConfirmed, showConfirmDialog, onConfirm, onDismiss)
            },
        )
    }

    // Tapping outside and pressing OK both only clear the flag. infoMessage is read on each
    // recomposition, so changing it while the dialog is open updates the text.
    if (showInfoDialog.value) {
        AlertDialog(
            onDismissRequest = { showInfoDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showInfoDialog.value = false }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Notice") },
            text = { Text(text = infoMessage.value) },
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.onSurface,
            textContentColor = MaterialTheme.colorScheme.onSurface,
        )
    }

    // Loading overlay centred over the screen
    if (isLoading.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth(0.9f) takes 90% of the width left after cardPadding. The fixed green
            // container sits behind the white title that PellaDexCardTitle draws.
            Card(
                modifier = Modifier.padding(style.cardPadding).fillMaxWidth(0.9f),
                shape = RoundedCornerShape(style.cornerRadius),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF4CAF50))
            ) {
                // loadingMessage is read here, so changing it during loading updates the card.
                PellaDexCardTitle(style, loadingMessage.value)
            }
        }
    }

    // Composed whatever the flags are. The arguments are positional. The second one opens the
    // confirm dialog. Generate and refresh go straight to the view model. The sandbox flag and the
    // target text are passed as values, each with a setter that writes back to the same state, so
    // this caller's state drives both controls.
    PellaDexContent(
        uiState.value,
        { showConfirmDialog.value = true },
        viewModel::generateJalveDor,
        viewModel::refresh,
        sandboxEnabled.value,
        { targetInput.value = it },
        targetInput.value,
        { sandboxEnabled.value = it },
    )
}

/**
 * Only showContent is read here. Every other state and dependency goes unchanged to
 * JalveDorVisibleContent.
 */
@Composable
fun PellaDexScreenContent(
    showContent: MutableState<Boolean>,
    isPremium: Boolean,
    summaryState: MutableState<*>,
    bottomSheetState: MutableState<*>,
    drawerVisibility: State<*>,
    selectedBetState: State<*>,
    toggleState: MutableState<*>,
    titleState: State<*>,
    messageState: MutableState<*>,
    loadingState: MutableState<*>,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    allEventsViewModel: AllEventsViewModel,
    matchesViewModel: MatchesViewModel,
    navController: NavController,
    loadingMessageState: MutableState<*>,
    sandboxState: MutableState<*>,
) {
    // Setting showContent to false plays the slide-out and fade-out before the body leaves
    // composition.
    AnimatedVisibility(
        visible = showContent.value,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        // JalveDorVisibleContent returns a function of the AnimatedVisibility scope, which is
        // invoked at once with this. The star-typed states are cast to the types it expects, so
        // callers must pass states that hold exactly those types. The last two states go through
        // uncast.
        JalveDorVisibleContent(
            isPremium,
            summaryState as MutableState<Boolean>,
            bottomSheetState as MutableState<String>,
            drawerVisibility as State<matches.state.MatchesUiState>,
            selectedBetState as State<matches.state.MatchesUiState>,
            toggleState as MutableState<com.misavo.tips.ui.screens.SortState>,
            titleState as State<leaderboard.LeaderboardState>,
            messageState as MutableState<Boolean>,
            loadingState as MutableState<Boolean>,
            coroutineScope,
            drawerState,
            allEventsViewModel,
            matchesViewModel,
            navController,
            loadingMessageState,
            sandboxState,
        )(this)
    }
}
