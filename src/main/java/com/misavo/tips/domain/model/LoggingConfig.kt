/*
 * Holds mutable logging settings; all fields are var, and the defaults are enabled, INFO level,
 * every detail included and 30-day retention.
 */
package com.misavo.tips.domain.model

data class LoggingConfig(
    var isEnabled: Boolean = true,
    var logLevel: LogLevel = LogLevel.INFO,
    var includeUserInfo: Boolean = true,
    var includeDeviceInfo: Boolean = true,
    var includeTimestamp: Boolean = true,
    var retentionDays: Int = 30
)
