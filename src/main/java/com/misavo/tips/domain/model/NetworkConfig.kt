package com.misavo.tips.domain.model

/**
 * Network configuration settings
 */
data class NetworkConfig(
    val timeout: Long = 30_000L,              // Request timeout
    val maxConcurrentRequests: Int = 4,       // Maximum concurrent network requests
    val compressionEnabled: Boolean = true,   // Enable data compression
    val maxBatchSize: Int = 100,              // Maximum batch size
    val useGzip: Boolean = true               // Use GZIP compression
)
