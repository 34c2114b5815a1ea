/*
 * Builds a displayable free betting tip from a Match. It uses the match's own tip code and tip
 * odds, or, when those are missing or unrecognised, the shortest-priced outcome of a market chosen
 * by key lookup. fromMatch is the entry point and falls back to fromMatchUsingMarketOdds, which
 * gets its market from findFullTimeMarket. getBestTips ranks matches by consistency score and runs
 * each one through fromMatch. Confidence is a 1 to 5 score that starRating turns into whole stars.
 */
package com.misavo.tips.domain.model

data class FreeTip(
    val matchId: String,
    val match: String,
    val competition: String,
    val country: String,
    val matchDate: String,
    val kickoffTime: String,
    val prediction: TipPrediction,
    val odds: Double,
    val confidence: Double,
    val rst: String? = null
) {
    // Computed display properties derived from the stored fields
    val formattedDate: String get() = matchDate
    val formattedTime: String get() = kickoffTime
    val displayName: String get() = match
    val fullDateTimeString: String get() = "$formattedDate $formattedTime"
    /**
     * Clamps to 0..5 and then truncates, so a confidence of 3.9 shows as 3 stars.
     */
    val starRating: Int get() = confidence.coerceIn(0.0, 5.0).toInt()

    companion object {
        fun fromMatch(match: Match): FreeTip? {
            // Both the tip odds and the tip code must be present before the tip code is used.
            if (match.tipodd == null || match.finaltip == null) return fromMatchUsingMarketOdds(match)

            // An unrecognised tip code falls back to building the tip from market odds.
            val prediction = when (match.finaltip) {
                "1" -> TipPrediction.HOME
                "X" -> TipPrediction.DRAW
                "2" -> TipPrediction.AWAY
                "1X" -> TipPrediction.HOME_OR_DRAW
                "12" -> TipPrediction.HOME_OR_AWAY
                "X2" -> TipPrediction.DRAW_OR_AWAY
                else -> return fromMatchUsingMarketOdds(match)
            }

            // Shorter odds give higher confidence. For example, 1.8 falls in the under-2.0 band
            // and gives 4.0, while exactly 3.0 gives 1.0.
            val confidence = when {
                match.tipodd < 1.5 -> 5.0
                match.tipodd < 2.0 -> 4.0
                match.tipodd < 2.5 -> 3.0
                match.tipodd < 3.0 -> 2.0
                else -> 1.0
            }

            return FreeTip(
                matchId = match.id,
                match = match.match,
                competition = match.competition,
                country = match.country,
                matchDate = match.matchDate,
                kickoffTime = match.kickoffTime,
                prediction = prediction,
                odds = match.tipodd,
                confidence = confidence,
                rst = match.rst
            )
        }

        // Returns null when no market can be found or when too few outcomes can be read from it.
        private fun fromMatchUsingMarketOdds(match: Match): FreeTip? {
            // Prefer a full-time 1X2 style market if available
            val preferredMarket = findFullTimeMarket(match) ?: return null

            // Try common key formats for each outcome
            fun lookupFirst(keys: List<String>): Double? = keys.firstNotNullOfOrNull { k -> preferredMarket.odds[k] }

            // Each list is tried in order, and the first key present in the odds map wins.
            // Double.MAX_VALUE marks an outcome that was not found, so it can never be the
            // minimum.
            val t1 = lookupFirst(listOf("home", "1", "HOME", "Home", "h", "H", "HOME_TEAM", "home_team")) ?: Double.MAX_VALUE
            val tx = lookupFirst(listOf("draw", "x", "X", "DRAW", "Draw", "d", "D", "TIE", "tie")) ?: Double.MAX_VALUE
            val t2 = lookupFirst(listOf("away", "2", "AWAY", "Away", "a", "A", "AWAY_TEAM", "away_team")) ?: Double.MAX_VALUE

            // If we didn't find any of the canonical keys, use the lowest odd in the market
            val options = if (t1 == Double.MAX_VALUE && tx == Double.MAX_VALUE && t2 == Double.MAX_VALUE) {
                // If no outcome key is recognised, the market must still hold at least three
                // prices. The lowest price is used with a HOME prediction and a fixed confidence
                // of 3.0.
                if (preferredMarket.odds.size < 3) return null
                val sorted = preferredMarket.odds.entries.sortedBy { it.value }
                return FreeTip(
                    matchId = match.id,
                    match = match.match,
                    competition = match.competition,
                    country = match.country,
                    matchDate = match.matchDate,
                    kickoffTime = match.kickoffTime,
                    prediction = TipPrediction.HOME, // fallback to HOME
                    odds = sorted.first().value,
                    confidence = 3.0,
                    rst = match.rst
                )
            } else {
                listOf(t1, tx, t2)
            }

            val minOdd = options.minOrNull() ?: return null
            // This matches by equality, so on tied odds HOME beats DRAW and DRAW beats AWAY.
            val predictedTeam = when (minOdd) {
                t1 -> TipPrediction.HOME
                tx -> TipPrediction.DRAW
                else -> TipPrediction.AWAY
            }

            // Only the outcomes that were found are averaged. If just one is found, the ratio is 1
            // and the confidence is 2.0.
            val marketAverage = options.filter { it != Double.MAX_VALUE }.let { if (it.isNotEmpty()) it.sum() / it.size else 0.0 }
            val ratio = if (marketAverage > 0) minOdd / marketAverage else 0.5
            // A favourite well below the average scores higher. For example, odds of 2.5, 3.0 and
            // 2.8 give an average of 2.767 and a ratio of 0.904, so stars come to about 2.48. Odds
            // of 1.5, 4.0 and 6.5 give 5.125, which is clamped to 5.0.
            val stars = (1.0 - ratio) * 5.0 + 2.0
            val confidence = stars.coerceIn(1.0, 5.0)

            return FreeTip(
                matchId = match.id,
                match = match.match,
                competition = match.competition,
                country = match.country,
                matchDate = match.matchDate,
                kickoffTime = match.kickoffTime,
                prediction = predictedTeam,
                odds = minOdd,
                confidence = confidence,
                rst = match.rst
            )
        }

        // Exact keys are tried first, in list order. Next comes the first key in the map's
        // iteration order that contains any of the words, whatever period it covers. After that,
        // any market at all is used, and null is returned only if the match has no markets.
        private fun findFullTimeMarket(match: Match): com.misavo.tips.domain.model.Market? {
            // Look for market_type keys that correspond to full-time 3-way results (1X2)
            val candidateKeys = listOf(
                MarketType.FULLTIME1X2RESULT.toString(),
                "FULL_TIME_RESULT",
                "1X2",
                "MATCH_ODDS",
                "match_odds",
                "MATCH_RESULT",
                "match_result",
                "fulltime1x2result",
                "full_time_result",
                "1x2"
            )

            // Check direct key matches
            candidateKeys.firstNotNullOfOrNull { k -> match.markets[k] }?.let { return it }

            // Look for any market that contains the words "1x2", "result" or "odds" in the key
            match.markets.entries.firstOrNull { (k, _) ->
                k.contains("1x2", ignoreCase = true) ||
                k.contains("result", ignoreCase = true) ||
                k.contains("odds", ignoreCase = true)
            }?.let { return it.value }

            // As final fallback pick the first market
            return match.markets.entries.firstOrNull()?.value
        }

        fun getBestTips(matches: List<Match>, limit: Int = 4): List<FreeTip> {
            if (matches.isEmpty()) {
                return emptyList()
            }

            // A null score counts as 0. If no match has a positive score, every match stays a
            // candidate.
            val matchesWithConsistency = matches.filter {
                (it.matchoverallconsistencyscore ?: 0.0) > 0
            }
            val candidateMatches = if (matchesWithConsistency.isNotEmpty()) {
                matchesWithConsistency
            } else {
                matches
            }

            // The limit is applied after conversion, so matches that yield no tip or throw an
            // exception do not use up a slot.
            return candidateMatches
                .sortedByDescending { it.matchoverallconsistencyscore ?: 0.0 }
                .mapNotNull { match ->
                    try {
                        fromMatch(match)
                    } catch (e: Exception) {
                        null
                    }
                }
                .take(limit)
        }
    }
}
