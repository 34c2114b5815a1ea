package app.leaderboard

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One starred match; addedAt is when it was starred (epoch millis).
 */
@Entity(tableName = "favorite_matches")
data class FavoriteMatchEntity(
    @PrimaryKey val matchId: String,
    val addedAt: Long,
)
