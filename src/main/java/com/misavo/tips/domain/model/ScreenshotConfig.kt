package com.misavo.tips.domain.model

/**
 * Configuration for the screenshot prevention system.
 */
data class ScreenshotConfig(
    val protection: ProtectionConfig = ProtectionConfig(),
    val watermark: WatermarkConfig? = null,
    val notification: NotificationConfig = NotificationConfig(),
    val logging: LoggingConfig = LoggingConfig(),
    val exceptions: ExceptionConfig = ExceptionConfig()
)
