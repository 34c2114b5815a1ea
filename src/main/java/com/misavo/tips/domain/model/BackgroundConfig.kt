package com.misavo.tips.domain.model

/**
 * Configuration for background tasks
 */
data class BackgroundConfig(
    var maxBackgroundTasks: Int = 3,
    var taskPriorities: Map<String, TaskPriority> = mapOf(
        "sync" to TaskPriority.HIGH,
        "cache" to TaskPriority.MEDIUM,
        "cleanup" to TaskPriority.LOW
    ),
    var maxTaskDuration: Long = 5 * 60 * 1000L, // 5 minutes
    var enableBackgroundOptimization: Boolean = true
)
