/*
 * Assembles a CacheConfig step by step. Each section method builds a fresh default section, runs
 * the given block on it, stores the result and returns the builder so calls chain. build then
 * copies the stored sections into a new CacheConfig.
 */
package com.misavo.tips.domain.model

class CacheConfigBuilder {
    /**
     * Sections never configured keep their defaults, and calling a section method again replaces
     * the whole section, dropping the earlier settings.
     */
    private var memoryCache = MemoryCacheConfig()
    private var diskCache = DiskCacheConfig()
    private var policies = CachePolicies()
    private var invalidation = InvalidationConfig()
    private var compression = CompressionConfig()
    /**
     * Stays null, so encryption is off in the built config unless encryption is called.
     */
    private var encryption: EncryptionConfig? = null

    fun memoryCache(init: MemoryCacheConfig.() -> Unit): CacheConfigBuilder {
        memoryCache = MemoryCacheConfig().apply(init)
        return this
    }

    fun diskCache(init: DiskCacheConfig.() -> Unit): CacheConfigBuilder {
        diskCache = DiskCacheConfig().apply(init)
        return this
    }

    fun policies(init: CachePolicies.() -> Unit): CacheConfigBuilder {
        policies = CachePolicies().apply(init)
        return this
    }

    fun invalidation(init: InvalidationConfig.() -> Unit): CacheConfigBuilder {
        invalidation = InvalidationConfig().apply(init)
        return this
    }

    fun compression(init: CompressionConfig.() -> Unit): CacheConfigBuilder {
        compression = CompressionConfig().apply(init)
        return this
    }

    fun encryption(init: EncryptionConfig.() -> Unit): CacheConfigBuilder {
        encryption = EncryptionConfig().apply(init)
        return this
    }

    fun build() = CacheConfig(
        memoryCache = memoryCache,
        diskCache = diskCache,
        policies = policies,
        invalidation = invalidation,
        compression = compression,
        encryption = encryption
    )
}
