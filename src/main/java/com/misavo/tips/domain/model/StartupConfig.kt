package com.misavo.tips.domain.model

/**
 * Component sets hold plain names; by default "matches" and "odds" preload and none defer.
 */
data class StartupConfig(
    val maxStartupTime: Long = 3000L,
    val enableDeferredInit: Boolean = true,
    val deferredComponents: Set<String> = emptySet(),
    val preloadComponents: Set<String> = setOf("matches", "odds"),
    val enableSplashScreen: Boolean = true,
    val trackStartupMetrics: Boolean = true
)
