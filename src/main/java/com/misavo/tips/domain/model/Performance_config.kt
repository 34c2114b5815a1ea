/*
 * Reads a PerformanceConfig to decide how work runs: task priority, whether a component starts
 * deferred or preloaded, and whether a metric reading crosses its threshold. Configs are made by
 * applying a builder lambda before build().
 */
package com.misavo.tips.domain.model

// Performance Configuration utilities
fun createPerformanceConfig(
    init: PerformanceConfigBuilder.() -> Unit
): PerformanceConfig {
    return PerformanceConfigBuilder().apply(init).build()
}

fun PerformanceConfig.getTaskPriority(taskName: String): TaskPriority {
    return background.taskPriorities[taskName] ?: TaskPriority.MEDIUM
}

/**
 * Preload wins, so a component listed in both sets is never deferred, and nothing is deferred
 * while deferred init is off.
 */
fun PerformanceConfig.shouldDeferInit(componentName: String): Boolean {
    return startup.enableDeferredInit && 
           componentName in startup.deferredComponents &&
           componentName !in startup.preloadComponents
}

fun PerformanceConfig.shouldPreload(componentName: String): Boolean {
    return componentName in startup.preloadComponents
}

fun PerformanceConfig.shouldOptimize(metricType: MetricType, currentValue: Double): Boolean {
    return when (metricType) {
        MetricType.MEMORY -> currentValue > thresholds.maxMemoryUsage
        MetricType.CPU -> currentValue > thresholds.maxCpuUsage
        MetricType.DISK -> currentValue > thresholds.maxDiskUsage
        // FPS is inverted: it triggers below the minimum, the others only strictly above their
        // cap.
        MetricType.FPS -> currentValue < thresholds.minFps
        else -> false
    }
}
