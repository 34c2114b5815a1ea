package com.misavo.tips.domain.model

/**
 * With the defaults, no require flag is on and every allow flag is on.
 */
data class SyncConditions(
    val requireWifi: Boolean = false,
    val requireCharging: Boolean = false,
    val requireIdle: Boolean = false,
    val allowRoaming: Boolean = true,
    val allowMetered: Boolean = true,
    val allowBatteryLow: Boolean = true,
    val minBatteryPercent: Int = 15
)
