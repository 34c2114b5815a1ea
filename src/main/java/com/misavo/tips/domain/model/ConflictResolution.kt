/*
 * Mutable conflict settings whose defaults pick SERVER_WINS, merging on, local changes kept,
 * version difference 10, no user resolution.
 */
package com.misavo.tips.domain.model

data class ConflictResolution(
    var strategy: ConflictStrategy = ConflictStrategy.SERVER_WINS,
    var mergeEnabled: Boolean = true,
    var keepLocalChanges: Boolean = true,
    var maxVersionDifference: Int = 10,
    var requireUserResolution: Boolean = false
)
