/*
 * Toggles a match's favorite flag through the view model, then shows a short toast that says
 * whether the match is now a favorite.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.widget.Toast
import com.misavo.tips.presentation.matches.NextHourViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.favoriteToggleEffect(
    viewModel: NextHourViewModel,
    matchId: String,
    context: Context
) {
    val isFavorite = viewModel.toggleFavorite(matchId)
    // Toast must be shown on the main thread, whatever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        val message = if (isFavorite) {
            "Match added to favorites"
        } else {
            "Match removed from favorites"
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
