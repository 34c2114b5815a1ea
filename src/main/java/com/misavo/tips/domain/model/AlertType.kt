/*
 * Kinds of alert a criteria can be tagged with; the builder defaults to CUSTOM.
 */
package com.misavo.tips.domain.model

enum class AlertType {
    ODDS_MOVEMENT,
    SCORE_UPDATE,
    MATCH_STATUS,
    MARKET_STATUS,
    VALUE_BET,
    KICKOFF_REMINDER,
    CUSTOM
}
