package com.misavo.tips.ui.screens

import android.content.Context
import com.misavo.tips.presentation.matches.FinishedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Toggles a match's favorite state and then shows the
 * "Match added/removed from favorites" message on the main thread.
 */
internal class FavoriteToggleJob(
  private val viewModel: FinishedViewModel,
  private val matchId: String,
  private val context: Context
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // True selects the "added" message and false the "removed" one.
    val isFav = viewModel.toggleFavorite(matchId)
    // Only the message runs on Dispatchers.Main. The isFavorite call stays on the caller's
    // dispatcher.
    withContext(
      Dispatchers.Main,
      ToastEffect2(
        context,
        if (isFav) "Match added to favorites" else "Match removed from favorites",
        null
      ) as suspend CoroutineScope.() -> Unit
    )
  }
}
