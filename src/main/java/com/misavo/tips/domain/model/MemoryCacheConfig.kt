/*
 * Holds settings for an in-memory cache; trimSize defaults to half of maxSize, so 5MB unless
 * maxSize is given.
 */
package com.misavo.tips.domain.model

data class MemoryCacheConfig(
    val maxSize: Long = 10L * 1024 * 1024, // 10MB
    val maxEntries: Int = 100,
    val trimSize: Long = maxSize / 2,
    val trimThreshold: Double = 0.9,
    val isEnabled: Boolean = true
)
