package app.betting

/**
 * The user's starred matches (Room favorite_matches); FavoritesRepositoryImpl implements it.
 */
interface FavoritesRepository {
    suspend fun addFavorite(matchId: String)

    suspend fun removeFavorite(matchId: String)

    /** Adds the match when absent, removes it when present. */
    suspend fun toggleFavorite(matchId: String)

    suspend fun isFavorite(matchId: String): Boolean

    suspend fun clearFavorites()
}
