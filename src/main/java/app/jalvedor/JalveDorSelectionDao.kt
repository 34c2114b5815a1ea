/*
 * Declares the bet slip queries that Room turns into code: a live flow and a one-shot read of all
 * rows, a count, a replacing insert, and deletes by id or of everything.
 */
package app.jalvedor

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.misavo.tips.data.entities.JalveDorSelectionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the bet slip (jalvedor_selections); JalveDorDao is its generated implementation.
 */
@Dao
interface JalveDorSelectionDao {
    /**
     * Room re-runs this query and emits a fresh list whenever jalvedor_selections changes.
     */
    @Query("SELECT * FROM jalvedor_selections")
    fun observeAll(): Flow<List<JalveDorSelectionEntity>>

    @Query("SELECT * FROM jalvedor_selections")
    suspend fun getAllSelections(): List<JalveDorSelectionEntity>

    @Query("SELECT COUNT(*) FROM jalvedor_selections")
    suspend fun countSelections(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: JalveDorSelectionEntity)

    @Query("DELETE FROM jalvedor_selections WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM jalvedor_selections")
    suspend fun clearAll()
}
