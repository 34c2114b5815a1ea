package com.misavo.tips.domain.model

/**
 * By default it logs at INFO with user, device and timestamp details and keeps logs for 30 days.
 */
data class LoggingConfig(
    val isEnabled: Boolean = true,
    val logLevel: LogLevel = LogLevel.INFO,
    val includeUserInfo: Boolean = true,
    val includeDeviceInfo: Boolean = true,
    val includeTimestamp: Boolean = true,
    val retentionDays: Int = 30
)
