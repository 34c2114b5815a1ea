package com.misavo.tips.ui.components

import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.getTeams
import com.misavo.tips.domain.di.repository.GeneralRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** One 1X2 price on the card with its change state ("rise", "drop", "flat" or null). */
data class MarketOddsState(val odds: Double, val state: String?)

// The match card's reading of the fields the Match model keeps under other names.
internal val Match.homeTeam: String get() = getTeams().first
internal val Match.awayTeam: String get() = getTeams().second
internal val Match.league: String get() = competition
// Every match the backend serves is football; the model holds no sport of its own.
internal val Match.sportKey: String? get() = null

/** Picks the market the card shows first for a sport. */
object MarketSelectionHelper {
    fun getPrimaryMarketKeyName(sportKey: String): String = when (sportKey.uppercase(Locale.ROOT)) {
        // Only football is served; its main market is the full-time 1X2 result.
        else -> "fulltime1x2result"
    }
}

/** The market areas the card can hint at, in the order they rank. */
object MarketCategorizationUtils {
    val AREA_PRIORITY: List<String> = listOf("1X2", "Double Chance", "Goals", "BTTS", "Handicap", "Correct Score")
}

/** Live state of a fixture as the card shows it. */
object FixtureUtils {
    private const val MATCH_LENGTH_MS = 115 * 60 * 1000L

    /** In play by its status; with no status, live from kick-off for a match's length. */
    fun isEventCurrentlyLive(match: Match, nowMs: Long): Boolean {
        if (match.status != null) return match.isInPlay()
        val kickoff = kickoffMillis(match) ?: return false
        return nowMs >= kickoff && nowMs - kickoff < MATCH_LENGTH_MS
    }

    private fun kickoffMillis(match: Match): Long? = try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.parse("${match.matchDate} ${match.kickoffTime}")?.time
    } catch (e: Exception) {
        null
    }
}

/**
 * Full-time goals from the backend's result text ("2:1 (1:0)" gives home 2, away 1). A missing
 * or unplayed result ("-:-") gives nulls.
 */
internal fun getScoresForBackendModel(match: Match): Map<String, Int?> {
    val rst = match.rst?.trim().orEmpty()
    var score = rst.removePrefix("(").removeSuffix(")")
    if (score.contains("(")) score = score.substring(0, score.indexOf("(")).trim()
    val parts = score.split(":")
    val home = if (parts.size == 2) parts[0].trim().toIntOrNull() else null
    val away = if (parts.size == 2) parts[1].trim().toIntOrNull() else null
    return mapOf("home" to home, "away" to away)
}

internal fun Match.getFixtureDateOrDefault(): String = matchDate.ifBlank { "-" }

/** A price picked on the card: its value, line, name and market area ("1X2"). */
data class PartialMarket(
    val odds: Double,
    val line: String,
    val oddsName: String,
    val marketName: String?,
    val betTypeNames: List<String>,
    val areaName: String,
)

/** The match a card pick belongs to. */
data class PartialMatch(
    val matchId: String,
    val homeTeam: String,
    val awayTeam: String,
    val league: String,
    val matchDate: String,
)

/**
 * Adds a card pick to the bet slip through the view model's own add path. A 1X2 line ("1", "X",
 * "2") becomes the slip's FULLTIME1X2RESULT home/draw/away selection; the repository's match
 * (when it holds one) gives the slip its country and kick-off.
 */
internal fun JalveDorViewModel.addSelection(match: PartialMatch, market: PartialMarket, repository: GeneralRepository?) {
    val selection = when (market.line.uppercase(Locale.ROOT)) {
        "1" -> "home"
        "X" -> "draw"
        "2" -> "away"
        else -> market.oddsName
    }
    val marketType = if (market.areaName == "1X2") "FULLTIME1X2RESULT" else market.areaName
    val known = repository?.getMatch(match.matchId)
    val slipMatch = known ?: Match(
        id = match.matchId,
        match = "${match.homeTeam} vs ${match.awayTeam}",
        competition = match.league,
        country = "",
        matchDate = match.matchDate,
        kickoffTime = "",
        markets = emptyMap(),
    )
    addToJalveDor(slipMatch, marketType, selection, market.odds)
}

/** A market's display name: its canonical name, else the label loaded for it, else the id. */
internal fun app.match.sync.NamingUtils.getCachedDynamicNameOrDefault(marketId: String): String = resolveMarketName(marketId)
