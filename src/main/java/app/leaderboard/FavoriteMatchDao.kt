/*
 * Declares suspending reads and writes on favorite_matches; the existence check and the single
 * delete match on the matchId primary key.
 */
package app.leaderboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the favorite_matches table; FavoriteMatchDaoImpl is its generated implementation.
 */
@Dao
interface FavoriteMatchDao {
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_matches WHERE matchId = :matchId)")
    suspend fun exists(matchId: String): Boolean

    /**
     * REPLACE makes inserting an already starred matchId overwrite that row, for example with a
     * newer addedAt, rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(entity: FavoriteMatchEntity)

    @Query("DELETE FROM favorite_matches WHERE matchId = :matchId")
    suspend fun deleteFavorite(matchId: String)

    @Query("DELETE FROM favorite_matches")
    suspend fun clearAllFavorites()
}
