/*
 * Hour range with a zone string defaulting to UTC; no check stops endHour from preceding
 * startHour.
 */
package com.misavo.tips.domain.model

data class TimeRange(
    val startHour: Int,
    val endHour: Int,
    val timeZone: String = "UTC"
)
