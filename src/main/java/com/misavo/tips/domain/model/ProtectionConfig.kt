/*
 * Holds screen-protection settings whose defaults switch every option on at the standard level.
 */
package com.misavo.tips.domain.model

/**
 * Every field is var, so a shared instance can be changed in place; protectedScreens starts with
 * four screen keys.
 */
data class ProtectionConfig(
    var isEnabled: Boolean = true,
    var protectionLevel: ProtectionLevel = ProtectionLevel.STANDARD,
    var protectedScreens: Set<String> = setOf(
        "betting_slip",
        "premium_tips",
        "account_details",
        "payment_info"
    ),
    var blockScreenRecording: Boolean = true,
    var preventTampering: Boolean = true,
    var secureMode: Boolean = true
)
