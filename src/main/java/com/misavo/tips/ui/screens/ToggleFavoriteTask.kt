/*
 * Flips a match's favorite flag through the view model, then shows a short toast saying whether it
 * was added or removed.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.widget.Toast
import com.misavo.tips.presentation.matches.UpcomingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ToggleFavoriteTask(
    viewModel: UpcomingViewModel,
    matchId: String,
    context: Context
) {
    val isFavorite = viewModel.toggleFavorite(matchId)
    val message = if (isFavorite) "Match added to favorites" else "Match removed from favorites"
    // Toasts are shown on the main thread, whichever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
