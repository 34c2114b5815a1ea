/*
 * Holds startup settings in var properties that can be changed in place; by default "matches" and
 * "odds" are preloaded and no components are deferred.
 */
package com.misavo.tips.domain.model

data class StartupConfig(
    var maxStartupTime: Long = 3000L,
    var enableDeferredInit: Boolean = true,
    var deferredComponents: Set<String> = emptySet(),
    var preloadComponents: Set<String> = setOf("matches", "odds"),
    var enableSplashScreen: Boolean = true,
    var trackStartupMetrics: Boolean = true
)
