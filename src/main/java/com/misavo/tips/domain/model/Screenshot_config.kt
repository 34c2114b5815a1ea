package com.misavo.tips.domain.model

import android.view.WindowManager

/**
 * Creates a screenshot configuration using the DSL builder.
 */
fun createScreenshotConfig(init: ScreenshotConfigBuilder.() -> Unit): ScreenshotConfig {
    return ScreenshotConfigBuilder().apply(init).build()
}

/**
 * Extension functions for ScreenshotConfig to help with common operations.
 */
fun ScreenshotConfig.getProtectionFlags(): Int =
    when (protection.protectionLevel) {
        ProtectionLevel.NONE -> 0
        ProtectionLevel.BASIC -> WindowManager.LayoutParams.FLAG_SECURE
        // STANDARD and above use FLAG_SECURE as well.
        ProtectionLevel.STANDARD,
        ProtectionLevel.HIGH,
        ProtectionLevel.MAXIMUM -> WindowManager.LayoutParams.FLAG_SECURE
    }

/**
 * Both ends of the range count, and the time zone must match exactly. A range whose start is after
 * its end never matches.
 */
fun ScreenshotConfig.isTimeAllowed(currentHour: Int, timeZone: String): Boolean {
    return exceptions.allowedTimeRanges.any { range ->
        range.timeZone == timeZone &&
        currentHour in range.startHour..range.endHour
    }
}

fun ScreenshotConfig.shouldProtectScreen(screenName: String, userId: String? = null): Boolean {
    // A disabled config or NONE returns false first. The allow-lists then win over the protected
    // list.
    if (!protection.isEnabled || protection.protectionLevel == ProtectionLevel.NONE) {
        return false
    }

    // Check if screen is in allowed list
    if (exceptions.allowedScreens.contains(screenName)) {
        return false
    }

    // Check if user is in allowed list
    if (userId != null && exceptions.allowedUsers.contains(userId)) {
        return false
    }

    // Check if screen is in protected list
    return protection.protectedScreens.contains(screenName)
}

fun ScreenshotConfig.shouldShowWatermark(screenName: String): Boolean {
    // Levels compare by enum declaration order, so only STANDARD, HIGH and MAXIMUM qualify.
    if (watermark?.isEnabled != true || protection.protectionLevel < ProtectionLevel.STANDARD) {
        return false
    }

    return protection.protectedScreens.contains(screenName)
}
