package com.misavo.tips.domain.model

import kotlin.math.pow

/**
 * Create sync configuration using the builder
 */
fun createSyncConfig(init: SyncConfigBuilder.() -> Unit): SyncConfig {
    val builder = SyncConfigBuilder()
    builder.init()
    return builder.build()
}

/**
 * Helper to get interval for specific data type
 */
fun SyncConfig.getInterval(dataType: String): Long {
    // Unknown type names fall back to the matches interval rather than failing.
    return when (dataType) {
        "matches" -> intervals.matches
        "odds" -> intervals.odds
        "user" -> intervals.userProfile
        "predictions" -> intervals.predictions
        "bets" -> intervals.bets
        "stats" -> intervals.stats
        else -> intervals.matches
    }
}

/**
 * Helper to get priority for specific data type
 */
fun SyncConfig.getPriority(dataType: String): Priority {
    // "matches" maps to liveMatches; every other unlisted type gets MEDIUM.
    return when (dataType) {
        "matches" -> priorities.liveMatches
        "predictions" -> priorities.predictions
        "bets" -> priorities.userBets
        else -> Priority.MEDIUM
    }
}

/**
 * Calculate exponential backoff with jitter
 */
fun SyncConfig.getRetryDelay(attempt: Int): Long {
    val baseDelay = retryPolicy.initialDelay
    // Attempt 0 gives initialDelay; e.g. 1000 ms, multiplier 2, attempt 3 gives 8000 ms.
    val exponentialDelay = (baseDelay * retryPolicy.backoffMultiplier.pow(attempt)).toLong()
    // Jitter only adds, from 0 up to jitterFactor times the delay.
    val jitter = (Math.random() * (retryPolicy.jitterFactor * exponentialDelay)).toLong()
    val delayWithJitter = exponentialDelay + jitter
    
    // The cap is applied after jitter, so the result never exceeds maxDelay.
    return delayWithJitter.coerceAtMost(retryPolicy.maxDelay)
}

/**
 * Check if sync is allowed based on battery and connectivity; [isWifi] tells whether the
 * connection is Wi-Fi, for the types that honour requireWifi.
 */
fun SyncConfig.shouldSync(
    dataType: String,
    batteryLevel: Int,
    isConnected: Boolean,
    isWifi: Boolean
): Boolean {
    // Returns early, so the later isConnected checks are always true.
    if (!isConnected) return false
    
    // Check battery
    if (batteryLevel < conditions.minBatteryPercent && !conditions.allowBatteryLow) {
        return false
    }
    
    // Check specific conditions based on data type
    return when (dataType) {
        "matches" -> true // Always sync matches if connected
        "odds" -> isConnected && batteryLevel > 20
        "user" -> isConnected
        else -> isConnected && (isWifi || !conditions.requireWifi)
    }
}
