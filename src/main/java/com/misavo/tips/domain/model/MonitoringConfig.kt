package com.misavo.tips.domain.model

/**
 * Performance monitoring configuration
 */
data class MonitoringConfig(
    val enablePerformanceMonitoring: Boolean = true,   // Overall performance monitoring on/off
    val sampleRate: Int = 1000,                        // Sampling rate
    val metricTypes: Set<MetricType> = setOf(          // Which metrics to collect
        MetricType.MEMORY,
        MetricType.CPU,
        MetricType.DISK,
        MetricType.NETWORK,
        MetricType.BATTERY
    ),
    val logThresholdViolations: Boolean = true,        // Log threshold violations
    val collectTraces: Boolean = true                  // Collect traces
)
