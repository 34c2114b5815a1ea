package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import app.alleto.LoadBookingCodeCoroutine
import app.obnetro.PermanentlyDeleteFromBin
import app.obnetro.RestoreSelectionFromBin
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.launch

/**
 * Callbacks of the bet slip screen that act on [viewModel].
 *
 * [kind] selects the callback: 0 takes a [BetSelection], 1 takes a
 * selection id, any other value takes a booking code to load.
 */
internal class JalveDorHandler(
  private val viewModel: JalveDorViewModel,
  private val kind: Int
) : (Any?) -> Unit {
  /**
   * A direct call with kind 0 lands in the else branch and loads value as a booking code.
   */
  fun invoke(value: String) {
    when (kind) {
      1 -> {
        viewModel.handleEvent(PermanentlyDeleteFromBin(value))
      }

      else -> {
        // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { LoadBookingCodeCoroutine(viewModel, value).run() }
      }
    }
  }

  /**
   * Kind 0 casts the value to BetSelection. Every other kind casts it to String. A value of the
   * wrong type throws ClassCastException.
   */
  override operator fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        viewModel.handleEvent(RestoreSelectionFromBin(value as BetSelection))
      }

      else -> {
        invoke(value as String)
      }
    }
  }
}
