/*
 * Suspends while collecting JalveDorViewModel.sharedEvents and passes every emitted event to one
 * JalveDorEventHandler. The handler is built from the navigation controller, the context, the h2_2
 * controller and the dialog and form states.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.h2_2
import androidx.navigation.NavController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/**
 * Returns only when collection ends or the calling coroutine is cancelled, so it should run in a
 * coroutine whose lifetime matches the screen.
 */
suspend fun JalveDorEventsCollector(
    viewModel: JalveDorViewModel,
    navController: NavController,
    context: Context,
    platformController: h2_2,
    successDialog: MutableState<Boolean>,
    successMessage: MutableState<String>,
    showSuccessDialog: MutableState<Boolean?>,
    errorMessage: MutableState<String>,
    showErrorDialog: MutableState<Boolean>,
    amount: MutableState<String>,
    expandedPlatform: MutableState<String>,
    selectedPlatform: MutableState<String>
) {
    // One handler instance is built per call and receives events in emission order. Collection
    // handles one event at a time, so a slow handler delays the next event.
    viewModel.sharedEvents.collect(
        JalveDorEventHandler(
            navController,
            context,
            platformController,
            successDialog,
            successMessage,
            showSuccessDialog,
            errorMessage,
            showErrorDialog,
            amount,
            expandedPlatform,
            selectedPlatform
        )
    )
}
