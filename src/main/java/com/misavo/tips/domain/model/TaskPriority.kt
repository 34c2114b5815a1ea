/*
 * Three-level priority scale, declared from HIGH down to LOW.
 */
package com.misavo.tips.domain.model

enum class TaskPriority {
    HIGH,
    MEDIUM,
    LOW
}
