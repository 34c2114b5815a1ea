/*
 * Device conditions for syncing, held in mutable fields; the defaults require no Wi-Fi, charging
 * or idle state and set minBatteryPercent to 15.
 */
package com.misavo.tips.domain.model

data class SyncConditions(
    var requireWifi: Boolean = false,
    var requireCharging: Boolean = false,
    var requireIdle: Boolean = false,
    var allowRoaming: Boolean = true,
    var allowMetered: Boolean = true,
    var allowBatteryLow: Boolean = true,
    var minBatteryPercent: Int = 15
)
