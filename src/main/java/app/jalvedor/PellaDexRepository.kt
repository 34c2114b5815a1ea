package app.jalvedor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misavo.tips.data.entities.RecyclerBinSelectionEntity

/**
 * Room DAO of the recycler bin (recycler_bin_selections) under the name the database's
 * settingsDao() returns; RecyclerBinDaoImpl is its generated implementation.
 */
@Dao
interface PellaDexRepository {
    @Query("SELECT * FROM recycler_bin_selections")
    suspend fun getAll(): List<RecyclerBinSelectionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<RecyclerBinSelectionEntity>)

    @Query("DELETE FROM recycler_bin_selections")
    suspend fun clearAll()
}
