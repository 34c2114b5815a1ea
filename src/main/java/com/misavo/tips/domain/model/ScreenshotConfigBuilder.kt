/*
 * Collects the five sections of a ScreenshotConfig and assembles them in build, starting from
 * default sections and no watermark. Each section method creates a fresh section object, runs the
 * caller's block on it, stores it and returns the builder for chaining.
 */
package com.misavo.tips.domain.model

/**
 * Builder for screenshot configuration using Kotlin DSL.
 */
class ScreenshotConfigBuilder {
    private var protection = ProtectionConfig()
    /**
     * Stays null unless watermark is called, so build then yields a config without a watermark.
     */
    private var watermark: WatermarkConfig? = null
    private var notification = NotificationConfig()
    private var logging = LoggingConfig()
    private var exceptions = ExceptionConfig()

    fun protection(init: ProtectionConfig.() -> Unit): ScreenshotConfigBuilder {
        // A new instance on each call, so a second protection call replaces the first block's
        // settings instead of merging with them.
        protection = ProtectionConfig().apply(init)
        return this
    }

    fun watermark(init: WatermarkConfig.() -> Unit): ScreenshotConfigBuilder {
        watermark = WatermarkConfig().apply(init)
        return this
    }

    fun notification(init: NotificationConfig.() -> Unit): ScreenshotConfigBuilder {
        notification = NotificationConfig().apply(init)
        return this
    }

    fun logging(init: LoggingConfig.() -> Unit): ScreenshotConfigBuilder {
        logging = LoggingConfig().apply(init)
        return this
    }

    fun exceptions(init: ExceptionConfig.() -> Unit): ScreenshotConfigBuilder {
        exceptions = ExceptionConfig().apply(init)
        return this
    }

    fun build(): ScreenshotConfig = ScreenshotConfig(
        protection = protection,
        watermark = watermark,
        notification = notification,
        logging = logging,
        exceptions = exceptions
    )
}
