/*
 * Holds cache invalidation settings, with default values for strategy, age, version count, cleanup
 * timing and invalidation triggers.
 */
package com.misavo.tips.domain.model

/**
 * 7*24*60*60*1000L is 604,800,000, which is seven days in milliseconds; cleanupInterval works out
 * to one day the same way.
 */
data class InvalidationConfig(
    val strategy: InvalidationStrategy = InvalidationStrategy.TIME_BASED,
    val maxAge: Long = 7 * 24 * 60 * 60 * 1000L,
    val maxVersions: Int = 3,
    val cleanupInterval: Long = 24 * 60 * 60 * 1000L,
    val invalidateOnAppUpdate: Boolean = true,
    val invalidateOnLogout: Boolean = true
)
