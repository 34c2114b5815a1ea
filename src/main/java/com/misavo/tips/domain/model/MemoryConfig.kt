/*
 * Holds mutable memory limits; maxMemoryUsage defaults to half the JVM's maximum heap, read each
 * time an instance is built without that argument.
 */
package com.misavo.tips.domain.model

data class MemoryConfig(
    var maxMemoryUsage: Long = Runtime.getRuntime().maxMemory() / 2,
    var trimThreshold: Double = 0.85,
    var gcTriggerThreshold: Double = 0.9,
    var imageMemoryLimit: Long = 50L * 1024 * 1024, // 50MB
    var clearImageCacheOnLowMemory: Boolean = true,
    var keepMinimumImagesInMemory: Int = 20
)
