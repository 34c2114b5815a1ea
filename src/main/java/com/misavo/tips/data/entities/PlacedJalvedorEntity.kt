package com.misavo.tips.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Saved betslips — bets that have been confirmed and placed.
 */
@Entity(tableName = "placed_betslips")
data class PlacedJalvedorEntity(
        @PrimaryKey val jalvedorId: String,
        val selections: List<PlacedBetSelectionEntity>,
        val totalOdds: Double,
        val totalStake: Double,
        val potentialWinnings: Double,
        val placedAt: Long, // timestamp when placed
        val status: String,
        val checkedAt: Long = 0L,
)
