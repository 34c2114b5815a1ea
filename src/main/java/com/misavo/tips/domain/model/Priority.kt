/*
 * Ranks items in three levels, declared from highest to lowest.
 */
package com.misavo.tips.domain.model

enum class Priority {
    HIGH, MEDIUM, LOW
}
