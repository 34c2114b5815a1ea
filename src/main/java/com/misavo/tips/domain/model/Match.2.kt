package com.misavo.tips.domain.model

// Extension functions for common operations
fun Match.getTeams(): Pair<String, String> {
    // Splits on " vs " with the spaces included; text without that separator gives the whole
    // string as the first team and "" as the second.
    val parts = match.split(" vs ")
    return Pair(parts.getOrNull(0) ?: "", parts.getOrNull(1) ?: "")
}

fun Match.hasMarket(marketType: MarketType): Boolean {
    // Market keys are the enum name in lowercase, e.g. BOTHTEAMSTOSCORE is looked up as
    // "bothteamstoscore".
    return markets.containsKey(marketType.name.lowercase())
}

fun Match.getMarketOdds(marketType: MarketType): Map<String, Double>? {
    return markets[marketType.name.lowercase()]?.odds
}

fun Match.getBestOdds(marketType: MarketType): Double? {
    return markets[marketType.name.lowercase()]?.odds?.values?.maxOrNull()
}

fun Match.getWorstOdds(marketType: MarketType): Double? {
    return markets[marketType.name.lowercase()]?.odds?.values?.minOrNull()
}

/**
 * Returns 0.0 both for an absent market and an empty odds map. Example: odds 2.5, 3.1 and 2.9 give
 * 3.1 - 2.5 = 0.6.
 */
fun Match.getOddsSpread(marketType: MarketType): Double {
    val odds = markets[marketType.name.lowercase()]?.odds?.values
    return if (odds != null) {
        val best = odds.maxOrNull() ?: 0.0
        val worst = odds.minOrNull() ?: 0.0
        best - worst
    } else 0.0
}

// Factory functions for common market types
fun createFullTime1X2Market(odds: Map<String, Double>): Market {
    return Market(MarketType.FULLTIME1X2RESULT, odds)
}

fun createBothTeamsToScoreMarket(odds: Map<String, Double>): Market {
    return Market(MarketType.BOTHTEAMSTOSCORE, odds)
}

fun createOverUnderMarket(odds: Map<String, Double>): Market {
    return Market(MarketType.FIRSTHALFASIANTOTAL, odds)
}

fun createAsianTotalGoalsMarket(odds: Map<String, Double>): Market {
    return Market(MarketType.FIRSTHALFASIANTOTAL, odds)
}

/**
 * period is matched case-insensitively; any other value throws IllegalArgumentException.
 */
fun createCorrectScoreMarket(odds: Map<String, Double>, period: String = "fulltime"): Market {
    val marketType = when (period.lowercase()) {
        "fulltime" -> MarketType.FULLTIMECORRECTSCORE
        "firsthalf" -> MarketType.FIRSTHALF1X2RESULT
        "secondhalf" -> MarketType.SECONDHALFASIANHANDICAP
        else -> throw IllegalArgumentException("Invalid period for correct score market")
    }
    return Market(marketType, odds)
}
