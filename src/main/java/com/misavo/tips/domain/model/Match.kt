/*
 * Models a match with its betting markets, optional per-team form, metric and points lists, and
 * tip fields, plus helpers for status and odds. The four category checks pass the raw status
 * string to LeaderboardRepository.resolveStatus and compare the MatchStatus it returns, while the
 * half checks compare the string directly. The extension functions look markets up by the
 * MarketType name in lowercase, so a market stored under any other key is invisible to them. The
 * factory functions wrap a given odds map in a Market of a fixed type, except the correct-score
 * factory, which picks its type from a period string.
 */
package com.misavo.tips.domain.model

import leaderboard.LeaderboardRepository
import matches.MatchStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class Match(
    val id: String,
    val match: String,
    val competition: String,
    val country: String,
    val matchDate: String,
    val kickoffTime: String,
    val markets: Map<String, Market>,

    val hometeamleagueposition: Int? = null,
    val awayteamleagueposition: Int? = null,
    val homeoverallfulltimeform: List<String>? = null,
    val awayoverallfulltimeform: List<String>? = null,
    val homeoverallfirsthalfform: List<String>? = null,
    val awayoverallfirsthalfform: List<String>? = null,
    val homeoverallsecondhalfform: List<String>? = null,
    val awayoverallsecondhalfform: List<String>? = null,
    val homeathomefulltimeform: List<String>? = null,
    val awayatawayfulltimeform: List<String>? = null,
    val homeathomefirsthalfform: List<String>? = null,
    val awayatawayfirsthalfform: List<String>? = null,
    val homeathomesecondhalfform: List<String>? = null,
    val awayatawaysecondhalfform: List<String>? = null,
    val homeoverallfulltimemetrics: List<Int>? = null,
    val awayoverallfulltimemetrics: List<Int>? = null,
    val homeoverallfirsthalfmetrics: List<Int>? = null,
    val awayoverallfirsthalfmetrics: List<Int>? = null,
    val homeoverallsecondhalfmetrics: List<Int>? = null,
    val awayoverallsecondhalfmetrics: List<Int>? = null,
    val homeathomefulltimemetrics: List<Int>? = null,
    val awayatawayfulltimemetrics: List<Int>? = null,
    val homeathomefirsthalfmetrics: List<Int>? = null,
    val awayatawayfirsthalfmetrics: List<Int>? = null,
    val homeathomesecondhalfmetrics: List<Int>? = null,
    val awayatawaysecondhalfmetrics: List<Int>? = null,
    val homefulltimepoints: List<Int>? = null,
    val awayfulltimepoints: List<Int>? = null,
    val homefirsthalfpoints: List<Int>? = null,
    val awayfirsthalfpoints: List<Int>? = null,
    val homesecondhalfpoints: List<Int>? = null,
    val awaysecondhalfpoints: List<Int>? = null,
    val fttip: kotlin.collections.Map<String, Any>? = null,
    val finaltip: String? = null,
    val tipodd: Double? = null,
    val matchoverallconsistencyscore: Double? = null,
    val totalOddsCount: Int = 0,

    val count: Int? = null,
    val rst: String? = null,
    val statehdiff: String? = null,
    val stateddiff: String? = null,
    val stateadiff: String? = null,
    val book: String? = null,
    val fire: String? = null,
    val status: String? = null,
    val serverTimeMs: Long = 0
) {
    // Declared in the class body, so the data-class equals, hashCode and toString ignore it, and
    // copy resets it to false.
    var hasStarted: Boolean = false

    // Gives the same answer as isInPlay, so UPCOMING, NEXT_HOUR and FINISHED matches all count as
    // not started.
    fun calculateIfStarted(): Boolean {
        return isInPlay()
    }

    // Kickoff in UTC; falls back to the current time when parsing fails
    fun getKickoffDateTime(): Date {
        return try {
            // Date and time are joined with one space to fit this pattern. SimpleDateFormat is
            // lenient by default, so a time like "10:75" rolls over to 11:15 instead of failing.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // parse throws ParseException on unparsable text, so the catch below supplies the
            // fallback; the elvis only covers the nullable return type.
            sdf.parse("$matchDate $kickoffTime") ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    fun isInPlay(): Boolean {
        // Each category check compares against one resolved value, so at most one of isInPlay,
        // isUpcoming, isNextHour and isFinished is true for a given status.
        return LeaderboardRepository.resolveStatus(status) == MatchStatus.IN_PLAY
    }

    fun isInFirstHalf(): Boolean {
        // This is an exact, case-sensitive match on the raw status, so "1st half" gives false.
        return status == "1st Half"
    }

    fun isInSecondHalf(): Boolean {
        return status == "2nd Half"
    }

    fun isUpcoming(): Boolean {
        return LeaderboardRepository.resolveStatus(status) == MatchStatus.UPCOMING
    }

    fun isNextHour(): Boolean {
        return LeaderboardRepository.resolveStatus(status) == MatchStatus.NEXT_HOUR
    }

    fun isFinished(): Boolean {
        return LeaderboardRepository.resolveStatus(status) == MatchStatus.FINISHED
    }
}

// Extension functions for common operations
fun Match.getTeams(): Pair<String, String> {
    // "A vs B" gives (A, B). With no separator, the result is the whole string and "". Text after
    // a second " vs " is dropped.
    val parts = match.split(" vs ")
    return Pair(parts.getOrNull(0) ?: "", parts.getOrNull(1) ?: "")
}

fun Match.hasMarket(marketType: MarketType): Boolean {
    // The key is the enum name in lowercase, so BOTHTEAMSTOSCORE is looked up as
    // "bothteamstoscore".
    return markets.containsKey(marketType.name.lowercase())
}

fun Match.getMarketOdds(marketType: MarketType): Map<String, Double>? {
    return markets[marketType.name.lowercase()]?.odds
}

fun Match.getBestOdds(marketType: MarketType): Double? {
    // Best means the highest price and worst the lowest. Both are null when the market is missing
    // or its odds map is empty.
    return markets[marketType.name.lowercase()]?.odds?.values?.maxOrNull()
}

fun Match.getWorstOdds(marketType: MarketType): Double? {
    return markets[marketType.name.lowercase()]?.odds?.values?.minOrNull()
}

fun Match.getOddsSpread(marketType: MarketType): Double {
    val odds = markets[marketType.name.lowercase()]?.odds?.values
    // With odds 1.5, 3.2 and 5.0, the spread is 5.0 − 1.5 = 3.5. A missing market or empty odds
    // gives 0.0.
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
    return Market(MarketType.OVERUNDERTOTALGOALS, odds)
}

fun createAsianTotalGoalsMarket(odds: Map<String, Double>): Market {
    return Market(MarketType.ASIANTOTALGOALSMARKET, odds)
}

fun createCorrectScoreMarket(odds: Map<String, Double>, period: String = "fulltime"): Market {
    // The period is lowercased first, so "FirstHalf" is accepted. Any other text, such as "half",
    // throws.
    val marketType = when (period.lowercase()) {
        "fulltime" -> MarketType.FULLTIMECORRECTSCORE
        "firsthalf" -> MarketType.FIRSTHALFCORRECTSCORE
        "secondhalf" -> MarketType.SECONDHALFCORRECTSCORE
        else -> throw IllegalArgumentException("Invalid period for correct score market")
    }
    return Market(marketType, odds)
}
