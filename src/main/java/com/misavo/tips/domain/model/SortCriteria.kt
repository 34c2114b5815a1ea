/*
 * Names sort criteria, each paired with a fixed English label kept in displayName.
 */
package com.misavo.tips.domain.model

enum class SortCriteria(val displayName: String) {
    KICKOFF_TIME("Kickoff Time"),
    ODDS_VALUE("Odds Value"),
    ODDS("Odds"),
    PROBABILITY("Probability"),
    LEAGUE("League"),
    COUNTRY("Country"),
    MATCH_TIME("Match Time")
}
