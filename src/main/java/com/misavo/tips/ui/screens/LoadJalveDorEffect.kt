/*
 * Starts loading public booking codes for the view model in its viewModelScope, so the load
 * follows the view model's lifetime and this function returns before it completes.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import app.alleto.LoadPublicBookingCodesCoroutine
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.launch

fun LoadJalveDorEffect(viewModel: JalveDorViewModel) {
    viewModel.viewModelScope.launch {
        LoadPublicBookingCodesCoroutine(viewModel).run()
    }
}
