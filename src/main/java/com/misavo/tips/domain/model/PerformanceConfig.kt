package com.misavo.tips.domain.model

/**
 * Performance configuration for the app.
 */
data class PerformanceConfig(
    val memory: MemoryConfig = MemoryConfig(),
    val startup: StartupConfig = StartupConfig(),
    val rendering: RenderingConfig = RenderingConfig(),
    val background: BackgroundConfig = BackgroundConfig(),
    val monitoring: MonitoringConfig = MonitoringConfig(),
    val thresholds: PerformanceThresholds = PerformanceThresholds()
)
