package com.misavo.tips.domain.model

/**
 * Types of metrics that can be monitored
 */
enum class MetricType {
    MEMORY,
    CPU,
    DISK,
    NETWORK,
    BATTERY,
    /**
     * This and later entries are absent from MonitoringConfig's default metricTypes.
     */
    FPS,          // Frame rate
    STARTUP_TIME, // App launch time
    ANR_RATE      // App Not Responding occurrences
}
