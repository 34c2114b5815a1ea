package com.misavo.tips.domain.model

/**
 * Every default turns protection on, and an empty protectedScreens set lists no screen.
 */
data class ProtectionConfig(
    val isEnabled: Boolean = true,
    val protectionLevel: ProtectionLevel = ProtectionLevel.STANDARD,
    val protectedScreens: Set<String> = setOf(
        "betting_slip",
        "premium_tips",
        "account_details",
        "payment_info"
    ),
    val blockScreenRecording: Boolean = true,
    val preventTampering: Boolean = true,
    val secureMode: Boolean = true
)
