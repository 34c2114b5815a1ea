/*
 * Toggles a match's favourite flag through the view model, then shows a short toast on the main
 * thread whose text depends on whether the match is now a favourite.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.widget.Toast
import com.misavo.tips.presentation.matches.InPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FavoriteToggleTask(
    viewModel: InPlayViewModel,
    matchId: String,
    context: Context
) {
    val isFavorite = viewModel.toggleFavorite(matchId)
    val message = if (isFavorite) "Match added to favorites" else "Match removed from favorites"
    withContext(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
