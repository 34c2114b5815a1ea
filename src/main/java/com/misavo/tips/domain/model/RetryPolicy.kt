/*
 * Mutable retry settings defaulting to three attempts, delays 1000 to 30000, multiplier 2.0.
 */
package com.misavo.tips.domain.model

data class RetryPolicy(
    var maxAttempts: Int = 3,
    var initialDelay: Long = 1000,
    var maxDelay: Long = 30000,
    var backoffMultiplier: Double = 2.0,
    var jitterFactor: Double = 0.1
)
