/*
 * The inputs an analysis can weigh, used by AnalysisCriteria both as its factor set and as keys of
 * its weight map.
 */
package com.misavo.tips.domain.model

enum class AnalysisFactor {
    HEAD_TO_HEAD,
    RECENT_FORM,
    HOME_AWAY_FORM,
    GOALS_SCORED,
    GOALS_CONCEDED,
    CLEAN_SHEETS,
    EXPECTED_GOALS,
    INJURIES_SUSPENSIONS,
    TEAM_STRENGTH,
    MOTIVATION,
    FATIGUE_LEVEL,
    WEATHER_IMPACT,
    REFEREE_INFLUENCE,
    VENUE_IMPACT,
    HISTORICAL_ODDS,
    MARKET_MOVEMENT
}
