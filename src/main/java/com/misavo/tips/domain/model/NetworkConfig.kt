package com.misavo.tips.domain.model

/**
 * Network configuration settings
 */
data class NetworkConfig(
    var timeout: Long = 30_000L,              // Request timeout
    var maxConcurrentRequests: Int = 4,       // Maximum concurrent network requests
    var compressionEnabled: Boolean = true,   // Enable data compression
    var maxBatchSize: Int = 100,              // Maximum batch size
    var useGzip: Boolean = true               // Use GZIP compression
)
