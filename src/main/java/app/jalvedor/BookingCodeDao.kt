package app.jalvedor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misavo.tips.data.entities.BookingCodeEntity

/**
 * Room DAO of the booking_codes table (codes made or loaded on this device).
 */
@Dao
interface BookingCodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BookingCodeEntity)

    @Query("SELECT * FROM booking_codes WHERE code = :code LIMIT 1")
    suspend fun getByCode(code: String): BookingCodeEntity?

    /** Codes that have not yet expired at [now] (codes expire 24 h after they are made). */
    @Query("SELECT COUNT(*) FROM booking_codes WHERE expiresAt > :now")
    suspend fun getCount(now: Long): Int
}
