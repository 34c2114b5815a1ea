package com.misavo.tips.domain.model

/**
 * Limits are exclusive; shouldOptimize triggers only when a reading strictly passes them.
 */
data class PerformanceThresholds(
    val maxCpuUsage: Double = 80.0,
    val maxMemoryUsage: Double = 80.0,
    val maxDiskUsage: Double = 90.0,
    val minFps: Int = 30,
    val maxStartupTime: Long = 5000L,
    val maxAnrRate: Double = 0.1
)
