package com.misavo.tips.domain.model

/**
 * Performance monitoring configuration
 */
data class MonitoringConfig(
    var enablePerformanceMonitoring: Boolean = true,   // Overall performance monitoring on/off
    var sampleRate: Int = 1000,                        // Sampling rate
    var metricTypes: Set<MetricType> = setOf(          // Which metrics to collect
        MetricType.MEMORY,
        MetricType.CPU,
        MetricType.DISK,
        MetricType.NETWORK,
        MetricType.BATTERY
    ),
    var logThresholdViolations: Boolean = true,        // Log threshold violations
    var collectTraces: Boolean = true                  // Collect traces
)
