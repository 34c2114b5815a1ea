package app.betting.util

import app.chat2.MatchOutcome

/**
 * Settles one pick against a match result written as "(FT (H1 H2))", e.g. "(2:1 (1:0 1:1))" for a
 * 2:1 full time with 1:0 in the first half and 1:1 in the second; "-:-" marks a score not yet
 * known. A pick is settled only when every score it needs is known; a market that cannot be told
 * from the scores (which team scored first or last) or a refunded draw-no-bet stays pending.
 */
internal object BetSettlement {
    private class Score(val home: Int, val away: Int) {
        val total: Int get() = home + away
    }

    /** One score of the result: digits, or "-" where it is not known yet. */
    private val scorePattern = Regex("(\\d+|-)\\s*:\\s*(\\d+|-)")

    fun settle(market: String, pick: String, matchResult: String): MatchOutcome {
        // In order: full time, first half, second half; null where a score is not known.
        val scores = scorePattern.findAll(matchResult).map {
            val home = it.groupValues[1].toIntOrNull()
            val away = it.groupValues[2].toIntOrNull()
            if (home != null && away != null) Score(home, away) else null
        }.toList()
        val fullTime = scores.firstOrNull() ?: return MatchOutcome.PENDING
        val halves = scores.drop(1)
        val won = settle(market.lowercase(), pick.lowercase(), fullTime, halves.getOrNull(0), halves.getOrNull(1))
        return when (won) {
            true -> MatchOutcome.WIN
            false -> MatchOutcome.LOSS
            null -> MatchOutcome.PENDING
        }
    }

    private fun settle(market: String, pick: String, fullTime: Score, first: Score?, second: Score?): Boolean? = when {
        // "1x": home ahead at half time and a draw at full time.
        market == "halftimefulltimeresult" && pick.length == 2 -> {
            val half = first?.let { result(pick.substring(0, 1), it) }
            val full = result(pick.substring(1), fullTime)
            if (half == null || full == null) null else half && full
        }
        market == "halftimefulltimeresult" -> highestHalf(pick, first, second)
        market == "halfwithhighestgoals" -> highestHalf(pick, first, second)
        market.startsWith("firsthalf") -> first?.let { period(market.removePrefix("firsthalf"), pick, it, null, null) }
        market.startsWith("secondhalf") -> second?.let { period(market.removePrefix("secondhalf"), pick, it, null, null) }
        market.startsWith("fulltime") -> period(market.removePrefix("fulltime"), pick, fullTime, first, second)
        else -> period(market, pick, fullTime, first, second)
    }

    /** A market of one period ([score]); the halves are known only for full-time markets. */
    private fun period(market: String, pick: String, score: Score, first: Score?, second: Score?): Boolean? {
        return when (market) {
            "1x2result" -> result(pick, score)
            "bothteamstoscore" -> yesNo(pick, score.home > 0 && score.away > 0)
            "overundertotalgoals", "overundergoals" -> overUnder(pick, score.total)
            "doublechanceresult", "doublechance" -> doubleChance(pick, score)
            "drawnobetmarket", "drawnobet" -> if (score.home == score.away) null else result(pick, score)
            "exacttotalgoals", "exactgoals" -> exact(pick, score.total)
            "oddoreventotalgoals", "oddeven" -> when (pick) {
                "odd" -> score.total % 2 == 1
                "even" -> score.total % 2 == 0
                else -> null
            }
            "correctscore" -> if (pick.length == 2 && pick.all { it.isDigit() }) {
                score.home == pick[0].digitToInt() && score.away == pick[1].digitToInt()
            } else null
            "resultandbtts", "resultandbothteamstoscore", "resultandtotalgoals" -> {
                val (resultPick, otherPick) = pick.split("and").takeIf { it.size == 2 } ?: return null
                val resultWon = result(resultPick, score) ?: return null
                val otherWon = if (otherPick == "yes" || otherPick == "no") {
                    yesNo(otherPick, score.home > 0 && score.away > 0)
                } else {
                    overUnder(otherPick, score.total)
                } ?: return null
                resultWon && otherWon
            }
            else -> team(market, pick, score, first, second)
        }
    }

    /** A market about one team's goals: hometeam..., awayteam..., home..., away.... */
    private fun team(market: String, pick: String, score: Score, first: Score?, second: Score?): Boolean? {
        val home = market.startsWith("home")
        if (!home && !market.startsWith("away")) return null
        val kind = market.removePrefix(if (home) "home" else "away").removePrefix("team")
        val goals = if (home) score.home else score.away
        val conceded = if (home) score.away else score.home
        return when (kind) {
            "cleansheet" -> yesNo(pick, conceded == 0)
            "wintonil" -> yesNo(pick, goals > conceded && conceded == 0)
            "toscore" -> yesNo(pick, goals > 0)
            "totalgoals" -> overUnder(pick, goals)
            "winningmargin" -> when {
                pick == "nowin" -> goals <= conceded
                pick.startsWith("by") && pick.endsWith("+") -> goals - conceded >= (pick.removePrefix("by").removeSuffix("+").toIntOrNull() ?: return null)
                pick.startsWith("by") -> goals - conceded == (pick.removePrefix("by").toIntOrNull() ?: return null)
                else -> null
            }
            // One digit is an exact count; two digits are a range, "13" meaning 1 to 3 goals.
            "multigoalmarket" -> when {
                pick.length == 1 && pick[0].isDigit() -> goals == pick[0].digitToInt()
                pick.length == 2 && pick.all { it.isDigit() } -> goals in pick[0].digitToInt()..pick[1].digitToInt()
                else -> null
            }
            "toscoreinbothhalves" -> {
                if (first == null || second == null) return null
                val firstGoals = if (home) first.home else first.away
                val secondGoals = if (home) second.home else second.away
                yesNo(pick, firstGoals > 0 && secondGoals > 0)
            }
            else -> null
        }
    }

    private fun result(pick: String, score: Score): Boolean? = when (pick) {
        "home", "1" -> score.home > score.away
        "draw", "x" -> score.home == score.away
        "away", "2" -> score.away > score.home
        else -> null
    }

    private fun doubleChance(pick: String, score: Score): Boolean? = when (pick) {
        "1orx", "1x" -> score.home >= score.away
        "xor2", "x2" -> score.away >= score.home
        "1or2", "12" -> score.home != score.away
        else -> null
    }

    private fun yesNo(pick: String, happened: Boolean): Boolean? = when (pick) {
        "yes", "yesgg" -> happened
        "no", "nong" -> !happened
        else -> null
    }

    /** "over25" wins with 3 or more goals, "under25" with 2 or fewer: the digits are tenths. */
    private fun overUnder(pick: String, goals: Int): Boolean? {
        val over = pick.startsWith("over")
        if (!over && !pick.startsWith("under")) return null
        val line = (pick.removePrefix(if (over) "over" else "under").toIntOrNull() ?: return null) / 10.0
        return if (over) goals > line else goals < line
    }

    private fun exact(pick: String, goals: Int): Boolean? {
        return when {
            pick.startsWith("exactly") -> goals == (pick.removePrefix("exactly").toIntOrNull() ?: return null)
            pick.endsWith("+") -> goals >= (pick.removeSuffix("+").toIntOrNull() ?: return null)
            else -> null
        }
    }

    private fun highestHalf(pick: String, first: Score?, second: Score?): Boolean? {
        if (first == null || second == null) return null
        return when (pick) {
            "1sthalf" -> first.total > second.total
            "2ndhalf" -> second.total > first.total
            "equal" -> first.total == second.total
            else -> null
        }
    }
}
