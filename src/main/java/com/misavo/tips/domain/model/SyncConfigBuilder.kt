/*
 * Assembles a SyncConfig through chained calls, where each setter returns the same builder and
 * build reads whatever the fields hold at that moment. Sections that are never configured keep the
 * defaults set below, and the strategy defaults to INTELLIGENT.
 */
package com.misavo.tips.domain.model

class SyncConfigBuilder {
    /**
     * Every field starts with a default, so build works even if no setter was called.
     */
    private var strategy = SyncStrategy.INTELLIGENT
    private var intervals = SyncIntervals()
    private var conditions = SyncConditions()
    private var priorities = SyncPriorities()
    private var retryPolicy = RetryPolicy()
    private var networkConfig = NetworkConfig()
    private var conflictResolution = ConflictResolution()
    
    fun strategy(strategy: SyncStrategy): SyncConfigBuilder {
        this.strategy = strategy
        return this
    }
    
    /**
     * Each section lambda starts from a fresh default instance, not the current one, so a second
     * intervals call keeps only its own changes; setting odds and then making a second call that
     * sets bets puts odds back at its default.
     */
    fun intervals(init: SyncIntervals.() -> Unit): SyncConfigBuilder {
        intervals = SyncIntervals().apply(init)
        return this
    }
    
    fun conditions(init: SyncConditions.() -> Unit): SyncConfigBuilder {
        conditions = SyncConditions().apply(init)
        return this
    }
    
    fun priorities(init: SyncPriorities.() -> Unit): SyncConfigBuilder {
        priorities = SyncPriorities().apply(init)
        return this
    }
    
    fun retryPolicy(init: RetryPolicy.() -> Unit): SyncConfigBuilder {
        retryPolicy = RetryPolicy().apply(init)
        return this
    }
    
    fun networkConfig(init: NetworkConfig.() -> Unit): SyncConfigBuilder {
        networkConfig = NetworkConfig().apply(init)
        return this
    }
    
    fun conflictResolution(init: ConflictResolution.() -> Unit): SyncConfigBuilder {
        conflictResolution = ConflictResolution().apply(init)
        return this
    }
    
    fun build(): SyncConfig {
        return SyncConfig(
            strategy = strategy,
            intervals = intervals,
            conditions = conditions,
            priorities = priorities,
            retryPolicy = retryPolicy,
            networkConfig = networkConfig,
            conflictResolution = conflictResolution
        )
    }
}
