/*
 * Declares the Room calls on placed betslips: insert, update, delete by id or by age, and two
 * reads, both newest first.
 */
package app.jalvedor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.misavo.tips.data.entities.PlacedJalvedorEntity

/**
 * Room DAO of the placed_betslips table; the history screen and the bet monitor read it.
 */
@Dao
interface PlacedJalvedorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJalvedor(jalvedor: PlacedJalvedorEntity)

    /**
     * Matches on the primary key, which is jalvedorId in the generated UPDATE. A slip with no
     * stored row changes nothing.
     */
    @Update
    suspend fun updateJalvedor(jalvedor: PlacedJalvedorEntity)

    @Query("DELETE FROM placed_betslips WHERE jalvedorId = :jalvedorId")
    suspend fun deleteJalvedor(jalvedorId: String)

    @Query("SELECT * FROM placed_betslips WHERE status = 'PENDING' ORDER BY placedAt DESC")
    suspend fun getPendingBetslips(): List<PlacedJalvedorEntity>

    @Query("SELECT * FROM placed_betslips ORDER BY placedAt DESC")
    suspend fun getAllBetslips(): List<PlacedJalvedorEntity>

    /**
     * Only strictly older slips are deleted: with timestamp 1000, a slip placed at 1000 stays and
     * one placed at 999 goes.
     */
    @Query("DELETE FROM placed_betslips WHERE placedAt < :timestamp")
    suspend fun deleteBetslipsOlderThan(timestamp: Long)
}
