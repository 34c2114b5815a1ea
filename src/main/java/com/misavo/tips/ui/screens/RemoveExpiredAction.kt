/*
 * Callback that starts removing expired matches in the view model's scope and then immediately
 * shows a confirmation toast.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.alleto.removeExpiredMatches
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.launch

private class RemoveExpiredAction(
    val action: Int,
    val viewModel: JalveDorViewModel,
    val context: Context
) : () -> Unit {

    override operator fun invoke() {
        val intValue: Int = this.action
        val jalveDorViewModel = this.viewModel
        val context = this.context
        // Both branches do the same work, so the action value does not change the outcome.
        if (intValue != 0) {
            // The launch returns at once, so the toast can appear before removal has finished. The
            // coroutine is tied to the view model's lifetime, not to this callback.
            jalveDorViewModel.viewModelScope.launch {
                removeExpiredMatches(jalveDorViewModel)
            }
            Toast.makeText(
                context,
                "Expired matches removed",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            jalveDorViewModel.viewModelScope.launch {
                removeExpiredMatches(jalveDorViewModel)
            }
            Toast.makeText(
                context,
                "Expired matches removed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
