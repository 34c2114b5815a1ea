/*
 * Keeps favorites and the loaded flag in step with every emission, calling onLoaded after each
 * one.
 */
package com.misavo.tips.presentation.matches

import android.util.Log

internal suspend fun FavoritesHolder.loadFavorites(onLoaded: () -> Unit) {
    try {
        favoritesManager.favoriteIds.collect { localFavorites ->
            favorites = localFavorites
            loaded = true
            onLoaded()
        }
    } catch (e: Exception) {
        Log.e("MatchFavoritesHandler", "Error loading favorites", e)
    }
}
