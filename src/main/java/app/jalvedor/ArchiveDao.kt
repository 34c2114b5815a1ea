package app.jalvedor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misavo.tips.data.entities.ArchiveEntity

/**
 * Room DAO of the archive_matches table (past matches and their results).
 */
@Dao
interface ArchiveDao {
    /** Matches dated up to [dateLimit] (the last day of the current year), newest first. */
    @Query("SELECT * FROM archive_matches WHERE matchdate <= :dateLimit ORDER BY matchdate DESC")
    suspend fun loadMatches(dateLimit: String): List<ArchiveEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<ArchiveEntity>)
}
