/*
 * Lists the states a match can be in, including interrupted ones.
 */
package com.misavo.tips.domain.model

/**
 * Match status enumeration
 */
enum class MatchStatus {
    SCHEDULED, LIVE, PAUSED, FINISHED, CANCELLED, POSTPONED, SUSPENDED
}
