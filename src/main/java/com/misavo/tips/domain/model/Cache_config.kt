/*
 * Builds cache configurations and derives per-key lifetimes and per-size caching and compression
 * decisions from them.
 */
package com.misavo.tips.domain.model

fun createCacheConfig(init: CacheConfigBuilder.() -> Unit): CacheConfig {
    return CacheConfigBuilder().apply(init).build()
}

fun CacheConfig.getMaxAge(key: String): Long {
    return when {
        // Match keys get half the default TTL, 12 hours with the 24-hour default; odds and user
        // lifetimes are fixed and ignore defaultTtl.
        key.startsWith("match_") -> policies.defaultTtl / 2
        key.startsWith("odds_") -> 5L * 60 * 1000 // 5 minut
        key.startsWith("user_") -> 7L * 24 * 60 * 60 * 1000 // 7 dni
        else -> policies.defaultTtl
    }
}

fun CacheConfig.shouldCache(sizeBytes: Long): Boolean {
    return when {
        !memoryCache.isEnabled && !diskCache.isEnabled -> false
        sizeBytes <= 0 -> false
        // Rejects only sizes above both limits, so a size over the memory max but within the disk
        // max still returns true.
        sizeBytes > memoryCache.maxSize && sizeBytes > diskCache.maxSize -> false
        else -> true
    }
}

fun CacheConfig.shouldCompress(sizeBytes: Long): Boolean {
    return compression.isEnabled && sizeBytes >= compression.minSizeBytes
}

fun CacheConfig.shouldEncrypt(): Boolean {
    return encryption?.isEnabled == true
}
