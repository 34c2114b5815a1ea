/*
 * Stores and queries favorite match ids through FavoriteMatchDao, trimming every id first so " 42
 * " and "42" refer to the same row. The write methods log failures under one tag and rethrow them,
 * while isFavorite logs and answers false instead. toggleFavorite reads exists and then hands off
 * to addFavorite or removeFavorite.
 */
package app.repository

import android.util.Log
import app.betting.FavoritesRepository
import app.leaderboard.FavoriteMatchDao
import app.leaderboard.FavoriteMatchEntity
import javax.inject.Inject

class FavoritesRepositoryImpl @Inject constructor(
    val favoriteMatchDao: FavoriteMatchDao
) : FavoritesRepository {

    override suspend fun addFavorite(matchId: String) {
        val cleanMatchId = matchId.trim()
        try {
             // Checking first keeps a repeated add from inserting a second row, so adding " 42 "
             // twice leaves one entry for "42".
             val isAlreadyFav = favoriteMatchDao.exists(cleanMatchId)
             if (!isAlreadyFav) {
                // The timestamp is in milliseconds from insert time, and an id that is already a
                // favorite keeps its first timestamp.
                val entity = FavoriteMatchEntity(cleanMatchId, System.currentTimeMillis())
                favoriteMatchDao.insertFavorite(entity)
             }
        } catch (e: Exception) {
            Log.e("FavoritesRepository", "Error adding favorite", e)
            throw e
        }
    }

    override suspend fun removeFavorite(matchId: String) {
        val cleanMatchId = matchId.trim()
        try {
             favoriteMatchDao.deleteFavorite(cleanMatchId)
        } catch (e: Exception) {
            Log.e("FavoritesRepository", "Error removing favorite", e)
            throw e
        }
    }

    override suspend fun toggleFavorite(matchId: String) {
        val cleanMatchId = matchId.trim()
        try {
             val isFav = favoriteMatchDao.exists(cleanMatchId)
             if (isFav) {
                  // The id is already trimmed, so the callee's own trim changes nothing. A failure
                  // there is logged by the callee, logged again below and then rethrown.
                  removeFavorite(cleanMatchId)
             } else {
                  addFavorite(cleanMatchId)
             }
        } catch (e: Exception) {
            Log.e("FavoritesRepository", "Error toggling favorite", e)
            throw e
        }
    }

    override suspend fun isFavorite(matchId: String): Boolean {
        val cleanMatchId = matchId.trim()
        return try {
            favoriteMatchDao.exists(cleanMatchId)
        } catch (e: Exception) {
            Log.e("FavoritesRepository", "Error checking favorite status", e)
            false
        }
    }

    override suspend fun clearFavorites() {
        try {
            favoriteMatchDao.clearAllFavorites()
        } catch (e: Exception) {
            Log.e("FavoritesRepository", "Error clearing favorites", e)
            throw e
        }
    }
}
