/*
 * Groups the memory, disk, policy, invalidation, compression and encryption settings; encryption
 * stays null unless set, which shouldEncrypt treats as off.
 */
package com.misavo.tips.domain.model

data class CacheConfig(
    val memoryCache: MemoryCacheConfig = MemoryCacheConfig(),
    val diskCache: DiskCacheConfig = DiskCacheConfig(),
    val policies: CachePolicies = CachePolicies(),
    val invalidation: InvalidationConfig = InvalidationConfig(),
    val compression: CompressionConfig = CompressionConfig(),
    val encryption: EncryptionConfig? = null
)
