/*
 * Holds optional date, competition and team criteria for matches; each is null when not set.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class MatchFilter(
    val date: Date? = null,
    val competition: String? = null,
    val team: String? = null
) {
    override fun toString(): String {
        return "MatchFilter(date=$date, competition=$competition, team=$team)"
    }
}
