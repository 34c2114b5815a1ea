package com.misavo.tips.domain.model

/**
 * The defaults give SERVER_WINS, with merging on and a maximum version difference of 10.
 */
data class ConflictResolution(
    val strategy: ConflictStrategy = ConflictStrategy.SERVER_WINS,
    val mergeEnabled: Boolean = true,
    val keepLocalChanges: Boolean = true,
    val maxVersionDifference: Int = 10,
    val requireUserResolution: Boolean = false
)
