package app.jalvedor

import androidx.room.Dao
import androidx.room.Query

/**
 * Room DAO of the auth_matches table; AuthMatchDao is its generated implementation. The reads by
 * collection, page and id run in AuthMatchRepository against that implementation.
 */
@Dao
interface AuthMatchesDao {
    @Query("DELETE FROM auth_matches")
    suspend fun deleteAll()

    @Query("DELETE FROM auth_matches")
    suspend fun clearAllAuthMatches()

    @Query("SELECT COUNT(*) FROM auth_matches WHERE collectionDate = :collectionDate")
    suspend fun countMatches(collectionDate: String): Int
}
