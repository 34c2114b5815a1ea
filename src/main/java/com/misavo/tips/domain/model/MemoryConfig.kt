package com.misavo.tips.domain.model

/**
 * Default is half the max heap, e.g. 512MB heap gives 256MB.
 */
data class MemoryConfig(
    val maxMemoryUsage: Long = Runtime.getRuntime().maxMemory() / 2,
    val trimThreshold: Double = 0.85,
    val gcTriggerThreshold: Double = 0.9,
    val imageMemoryLimit: Long = 50L * 1024 * 1024, // 50MB
    val clearImageCacheOnLowMemory: Boolean = true,
    val keepMinimumImagesInMemory: Int = 20
)
