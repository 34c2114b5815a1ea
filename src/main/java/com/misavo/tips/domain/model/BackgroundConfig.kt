package com.misavo.tips.domain.model

/**
 * Configuration for background tasks
 */
data class BackgroundConfig(
    val maxBackgroundTasks: Int = 3,
    val taskPriorities: Map<String, TaskPriority> = mapOf(
        "sync" to TaskPriority.HIGH,
        "cache" to TaskPriority.MEDIUM,
        "cleanup" to TaskPriority.LOW
    ),
    val maxTaskDuration: Long = 5 * 60 * 1000L, // 5 minutes
    val enableBackgroundOptimization: Boolean = true
)
