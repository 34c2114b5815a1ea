/*
 * Describes a daily quiet window by start and end hour, in the UTC zone unless another is given.
 */
package com.misavo.tips.domain.model

data class QuietHours(
    val startHour: Int,
    val endHour: Int,
    val timeZone: String = "UTC"
)
