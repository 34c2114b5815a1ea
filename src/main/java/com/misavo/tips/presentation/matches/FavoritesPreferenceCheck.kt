/*
 * Takes the first emission of the favorites manager's favoriteIds, stores it in the holder, clears
 * the holder's loaded flag, and reports the set with its size to onResult. Errors are logged
 * rather than thrown.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.flow.first

class FavoritesPreferenceCheck(
    private val holder: FavoritesHolder,
    private val onResult: (Set<String>, Int) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val updated = holder.favoritesManager.favoriteIds.first()
            holder.favorites = updated
            holder.loaded = false
            onResult(updated, updated.size)
            updated.size
        } catch (error: Exception) {
            Log.e("MatchFavoritesHandler", "Error checking favorites preference", error)
        }
    }
}
