/*
 * Takes the first favorite-id set emitted by the manager's flow, stores it in the holder and
 * reports it with its size to the callback. If the read fails, the error is logged and neither the
 * holder nor the callback is updated.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MatchFavoritesRefresher(
    private val handler: FavoritesHolder,
    private val callback: (Set<String>, Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine's block, it runs one refresh.
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        try {
            val favoriteIds = handler.favoritesManager.favoriteIds.first()
            handler.favorites = favoriteIds
            callback(favoriteIds, favoriteIds.size)
        } catch (e: Exception) {
            Log.e("MatchFavoritesHandler", "Error refreshing favorites data", e)
        }
    }
}
