/*
 * Holds mutable performance limits with defaults for resource usage, frame rate, startup time and
 * ANR rate.
 */
package com.misavo.tips.domain.model

data class PerformanceThresholds(
    var maxCpuUsage: Double = 80.0,
    var maxMemoryUsage: Double = 80.0,
    var maxDiskUsage: Double = 90.0,
    var minFps: Int = 30,
    var maxStartupTime: Long = 5000L,
    var maxAnrRate: Double = 0.1
)
