package com.misavo.tips.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Recycler bin selections - deleted selections.
 */
@Entity(tableName = "recycler_bin_selections")
data class RecyclerBinSelectionEntity(
    @PrimaryKey val id: String,
    val matchId: String,
    val match: String,
    val competition: String,
    val country: String,
    val kickoffTime: String,
    val selectionType: String,
    val selection: String,
    val odds: Double,
    val stake: Double,
    val createdAt: Long,
)
