package com.misavo.tips.domain.model

/**
 * Defaults: 3 attempts, delays from 1000 up to 30000, multiplier 2.0, jitter 0.1.
 */
data class RetryPolicy(
    val maxAttempts: Int = 3,
    val initialDelay: Long = 1000,
    val maxDelay: Long = 30000,
    val backoffMultiplier: Double = 2.0,
    val jitterFactor: Double = 0.1
)
