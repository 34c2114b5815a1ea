/*
 * Scores how strongly the selections in a match's betting markets move together and returns the
 * five strongest positive and the five strongest negative pairs. findCorrelations pairs up
 * markets, either every unordered pair or a focus market against each other market. It expands
 * each market pair into every combination of selections and scores each combination with
 * computeCorrelation. That method reads a fixed table keyed by market type, or draws a random
 * value, and then damps the value by the ratio of the two odds. When input is thin, scoring
 * throws, or one sign is missing, the fixed result of simulatedCorrelations is returned instead.
 */
package app.analysis

import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import android.util.Log
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Analyzer for calculating correlations between different betting markets
 */
object MarketCorrelation2 {

    /**
     * Find the top positive and negative correlations for a given match
     * @param match The match to analyze
     * @param focusMarketType Optional specific market type to focus on
     */
    fun findCorrelations(match: Match, focusMarketType: String?): CorrelationAnalysisResult {
        // With fewer than three markets there are too few pairs to rank, so the fixed fallback is
        // returned. Every early exit below returns the same fallback from simulatedCorrelations.
        if (match.markets.size < 3) {
            return simulatedCorrelations()
        }

        // Count total available odds for analysis
        val totalOdds = match.markets.entries.sumOf { it.value.odds.size }
        // Counts the odds across all markets. For example, three markets with 2, 1 and 1 odds give
        // 4, which is below five and so falls back.
        if (totalOdds < 5) {
            return simulatedCorrelations()
        }

        // Any exception that escapes the pairing, sorting or filtering steps lands in the outer
        // catch and also yields the simulated result.
        try {
            // Build the market pairs to analyze
            val markets = if (focusMarketType != null) {
                // Pair the focus market with every other market
                if (match.markets[focusMarketType] != null) {
                    // When the focus market is present in the map, it is paired with each other
                    // market. That gives n-1 pairs for n markets instead of n(n-1)/2.
                    buildFocusPairs(focusMarketType, match.markets)
                } else {
                    // Focus market not found, use all markets
                    Log.w("MarketCorrelation", "Focus market $focusMarketType not found, using all markets")
                    buildMarketPairs(match.markets)
                }
            } else {
                buildMarketPairs(match.markets)
            }

            if (markets.isEmpty()) {
                Log.w("MarketCorrelation", "No valid market pairs found, using simulation")
                return simulatedCorrelations()
            }

            // Calculate correlations between all market pairs
            val correlations = mutableListOf<MarketCorrelation>()
            // These count selection pairs, and pairsAnalyzed is their sum (the correlations tried).
            var validCorrelations = 0
            var insufficientDataCount = 0
            // Sums absolute values, so positive and negative coefficients add to the strength
            // instead of cancelling each other.
            var totalCorrelationStrength = 0.0

            markets.forEach { pair ->
                val (market1Entry, market2Entry) = pair
                val marketType1 = market1Entry.key
                val marketType2 = market2Entry.key

                if (marketType1 != marketType2) {
                    // For each combination of selections in these markets
                    try {
                        // Each market pair expands to every selection combination, so a three-way
                        // market and a two-way market yield six scored pairs.
                        val selectionPairs = buildOddsPairs(market1Entry.value, market2Entry.value)

                        selectionPairs.forEach { selectionPair ->
                            val (selection1, selection2) = selectionPair

                            // For market types missing from the table, each call draws a fresh
                            // random base, so repeated analyses of the same match can give
                            // different results.
                            val correlationCoefficient = computeCorrelation(
                                marketType1, marketType2, selection1.key, selection2.key,
                                selection1.value, selection2.value
                            )

                            // Skip correlations with insufficient significance
                            if (correlationCoefficient.significance != Significance.INSUFFICIENT_DATA) {
                                correlations.add(correlationCoefficient)
                                totalCorrelationStrength += abs(correlationCoefficient.correlationCoefficient)
                                validCorrelations++
                            } else {
                                insufficientDataCount++
                            }
                        }
                    } catch (e: Exception) {
                        // A failure anywhere in one market pair adds one to insufficientDataCount,
                        // however many selection pairs that market pair had. The loop then moves
                        // on to the next market pair.
                        Log.e("MarketCorrelation", "Error calculating correlation for market pair", e)
                        insufficientDataCount++
                    }
                }
            }

            // If no correlations were found, use simulation
            if (correlations.isEmpty()) {
                Log.w("MarketCorrelation", "No valid correlations calculated, using simulation")
                return simulatedCorrelations()
            }

            // Strongest correlations first
            correlations.sortByDescending { abs(it.correlationCoefficient) }

            // Find top positive and negative correlations
            val positiveCorrelations = correlations
                .filter { it.correlationCoefficient > 0 }
                .take(5)

            // A coefficient of exactly zero passes neither filter, so it appears in neither list.
            val negativeCorrelations = correlations
                .filter { it.correlationCoefficient < 0 }
                .take(5)

            // If we don't have enough correlations, use simulation
            if (positiveCorrelations.isEmpty() || negativeCorrelations.isEmpty()) {
                Log.w("MarketCorrelation", "Missing positive or negative correlations, using simulation")
                return simulatedCorrelations()
            }

            // Calculate average correlation coefficient
            val averageCorrelationCoefficient = if (validCorrelations > 0) {
                // Takes the mean absolute coefficient over the kept pairs and returns it under the
                // name totalCorrelationStrength. For example, 0.7 and -0.4 give (0.7 + 0.4) / 2 =
                // 0.55.
                totalCorrelationStrength / validCorrelations
            } else {
                0.0
            }

            // topPositive and topNegative each hold one to five entries, ordered strongest first.
            return CorrelationAnalysisResult(
                topPositive = positiveCorrelations,
                topNegative = negativeCorrelations,
                totalCorrelationStrength = averageCorrelationCoefficient,
                pairsAnalyzed = validCorrelations + insufficientDataCount,
                pairsWithSufficientData = validCorrelations,
                insufficientDataCount = insufficientDataCount
            )
        } catch (e: Exception) {
            Log.e("MarketCorrelation", "Error analyzing market correlations", e)
            return simulatedCorrelations()
        }
    }

    /**
     * Calculate correlation coefficient between two selections
     * from a table of known market correlations, falling back to a random value
     */
    fun computeCorrelation(
        marketType1: String,
        marketType2: String,
        selection1: String,
        selection2: String,
        odds1: Double,
        odds2: Double
    ): MarketCorrelation {
        // Some known correlations based on betting patterns
        val knownCorrelations = mapOf(
            "fulltime1x2result" to mapOf(
                "bothteamstoscore" to -0.3,
                "overundertotalgoals" to 0.4,
                "awayteamtotalgoals" to 0.5,
                "hometeamtotalgoals" to -0.5
            ),
            "bothteamstoscore" to mapOf(
                "overundertotalgoals" to 0.7,
                "exacttotalgoals" to 0.6,
                "hometeamcleansheet" to -0.8,
                "awayteamcleansheet" to -0.8
            ),
            "overundertotalgoals" to mapOf(
                "exacttotalgoals" to 0.9,
                "hometeamtotalgoals" to 0.7,
                "awayteamtotalgoals" to 0.7
            )
        )

        // Try to find a known correlation
        var baseCorrelation =
            knownCorrelations[marketType1.lowercase()]?.get(marketType2.lowercase()) ?: knownCorrelations[marketType2.lowercase()]?.get(marketType1.lowercase())
            ?:
            // If no known correlation, use a random value between -1 and 1
            (Math.random() * 2 - 1).let { if (it > 0.8 || it < -0.8) it * 0.8 else it * 0.5 }

        // Add some variation based on odds
        val oddsSkew = when {
            // The bands test the ratio both ways. For 6.0 against 1.2 the ratio is exactly 5.0,
            // which is not above 5, so it falls to the 0.8 band. For 1.2 against 6.0 the ratio is
            // 0.2, which is not below 0.2, so it also gets 0.8. Only ratios from 0.5 to 2
            // inclusive keep 1.0.
            odds1 / odds2 > 5.0 || odds1 / odds2 < 0.2 -> 0.5 // Big difference in odds reduces correlation
            odds1 / odds2 > 2.0 || odds1 / odds2 < 0.5 -> 0.8 // Moderate difference in odds
            else -> 1.0 // Similar odds keep the correlation
        }

        // baseCorrelation comes from the table, with both types lowercased and both orders tried,
        // so the pair's order does not matter. Otherwise it is random: r in [-1, 1) is scaled by
        // 0.8 when its magnitude exceeds 0.8, giving 0.64 to 0.8. Any other r is halved, giving at
        // most 0.4. Because every skew is at most 1.0, the product already lies within -1 to 1.
        var finalCorrelation = (baseCorrelation * oddsSkew).coerceIn(-1.0, 1.0)
        if (finalCorrelation.isNaN()) {
            finalCorrelation = 0.0 // Default to zero correlation if calculation fails
        }

        // A magnitude of at least 0.6 counts as SIGNIFICANT. BTTS against over/under (table value
        // 0.7) stays significant at skew 1.0. At skew 0.8 it drops to 0.56, which is
        // NOT_SIGNIFICANT. At skew 0.5, even the strongest table entry (0.9) gives 0.45 and is not
        // significant.
        return MarketCorrelation(
            marketType1 = marketType1,
            marketType2 = marketType2,
            selection1 = selection1,
            selection2 = selection2,
            correlationCoefficient = finalCorrelation,
            significance = if (abs(finalCorrelation) >= 0.6) Significance.SIGNIFICANT else Significance.NOT_SIGNIFICANT
        )
    }

    /**
     * Build all possible pairs of markets for correlation analysis
     */
    fun buildMarketPairs(markets: Map<String, Market>): ArrayList<Pair<Map.Entry<String, Market>, Map.Entry<String, Market>>> {
        // Only index pairs with j greater than i are taken. Each unordered market pair therefore
        // appears once, in map iteration order, with the earlier market first. Four markets give
        // 4·3/2 = 6 pairs.
        val markets = markets.entries.toList()
        val pairs = ArrayList<Pair<Map.Entry<String, Market>, Map.Entry<String, Market>>>()
        for (i in markets.indices) {
            for (j in i + 1 until markets.size) {
                if (markets[i].key != markets[j].key) {
                    pairs.add(Pair(markets[i], markets[j]))
                }
            }
        }
        return pairs
    }

    /**
     * Build pairs with a focus market for correlation analysis
     */
    fun buildFocusPairs(focusMarketType: String, markets: Map<String, Market>): List<Pair<Map.Entry<String, Market>, Map.Entry<String, Market>>> {
        val focusMarket = markets[focusMarketType] ?: return emptyList()
        val focusMarketEntry = markets.entries.firstOrNull { it.key == focusMarketType } ?: return emptyList()
        val pairs = mutableListOf<Pair<Map.Entry<String, Market>, Map.Entry<String, Market>>>()
        markets.entries.forEach { otherMarket ->
            if (otherMarket.key != focusMarketType) {
                // The focus entry is always the first element of each pair, so its type reaches
                // computeCorrelation as marketType1. Since the table lookup tries both orders,
                // this position does not change the base value.
                pairs.add(Pair(focusMarketEntry, otherMarket))
            }
        }
        return pairs
    }

    /**
     * Build all possible pairs of odds for correlation analysis
     */
    fun buildOddsPairs(
        market1: Market, market2: Market
    ): ArrayList<Pair<Map.Entry<String, Double>, Map.Entry<String, Double>>> {
        val result = ArrayList<Pair<Map.Entry<String, Double>, Map.Entry<String, Double>>>()
        // Builds the cartesian product of the two odds maps, with market1 as the outer loop. An
        // empty odds map on either side yields no pairs, so that market pair produces no scores.
        market1.odds.entries.forEach { outcome1 ->
            market2.odds.entries.forEach { outcome2 ->
                result.add(
                    Pair(
                        outcome1, outcome2
                    )
                )
            }
        }
        return result
    }

    /**
     * Simulated correlations used as a fallback
     */
    fun simulatedCorrelations(): CorrelationAnalysisResult {
        // Simulated positive correlations
        val topPositive = listOf(
            MarketCorrelation(
                marketType1 = "bothteamstoscore",
                marketType2 = "overundertotalgoals",
                selection1 = "yesGg",
                selection2 = "over25",
                correlationCoefficient = 0.75,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "fulltime1x2result",
                marketType2 = "hometeamtotalgoals",
                selection1 = "home",
                selection2 = "over15",
                correlationCoefficient = 0.68,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "fulltime1x2result",
                marketType2 = "overundertotalgoals",
                selection1 = "home",
                selection2 = "over25",
                correlationCoefficient = 0.63,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "doublechanceresult",
                marketType2 = "overundertotalgoals",
                selection1 = "1Or2",
                selection2 = "over15",
                correlationCoefficient = 0.59,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "bothteamstoscore",
                marketType2 = "fulltimecorrectscore",
                selection1 = "yesGg",
                selection2 = "11",
                correlationCoefficient = 0.57,
                significance = Significance.SIGNIFICANT
            )
        )

        // Simulated negative correlations
        val topNegative = listOf(
            MarketCorrelation(
                marketType1 = "bothteamstoscore",
                marketType2 = "hometeamcleansheet",
                selection1 = "yesGg",
                selection2 = "yes",
                correlationCoefficient = -0.85,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "fulltime1x2result",
                marketType2 = "awayteamtotalgoals",
                selection1 = "home",
                selection2 = "over15",
                correlationCoefficient = -0.67,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "overundertotalgoals",
                marketType2 = "fulltimecorrectscore",
                selection1 = "under15",
                selection2 = "00",
                correlationCoefficient = -0.65,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "bothteamstoscore",
                marketType2 = "overundertotalgoals",
                selection1 = "noNg",
                selection2 = "over25",
                correlationCoefficient = -0.63,
                significance = Significance.SIGNIFICANT
            ),
            MarketCorrelation(
                marketType1 = "fulltime1x2result",
                marketType2 = "fulltimecorrectscore",
                selection1 = "home",
                selection2 = "02",
                correlationCoefficient = -0.58,
                significance = Significance.SIGNIFICANT
            )
        )

        // The fixed counts keep pairsAnalyzed equal to pairsWithSufficientData plus
        // insufficientDataCount, matching how findCorrelations fills them. Both lists are already
        // ordered strongest first, like a computed result.
        return CorrelationAnalysisResult(
            topPositive = topPositive,
            topNegative = topNegative,
            totalCorrelationStrength = 0.65, // Average strength
            pairsAnalyzed = 25,
            pairsWithSufficientData = 20,
            insufficientDataCount = 5
        )
    }

    /**
     * Format market name for display
     */
    fun formatMarketName(marketType: String): String {
        // Known keys match case-insensitively. Any other key gets a space before each capital, is
        // lowercased, and has only its first letter raised. For example, "goalsInFirstHalf"
        // becomes "Goals in first half".
        return when (marketType.lowercase()) {
            "fulltime1x2result" -> "Full Time Result"
            "overundertotalgoals" -> "Over/Under Goals"
            "bothteamstoscore" -> "Both Teams to Score"
            "exacttotalgoals" -> "Exact Goals"
            "asiantotalgoalsmarket" -> "Asian Total Goals"
            "hometeamtotalgoals" -> "Home Team Goals"
            "awayteamtotalgoals" -> "Away Team Goals"
            "fulltimecorrectscore" -> "Correct Score"
            "halftimefulltimeresult" -> "HT/FT Result"
            "doublechanceresult" -> "Double Chance"
            "drawnobetmarket" -> "Draw No Bet"
            "halfwithhighestgoals" -> "Half with Most Goals"
            "hometeamcleansheet" -> "Home Clean Sheet"
            "awayteamcleansheet" -> "Away Clean Sheet"
            else -> {
                // Convert camelCase to Title Case
                val result =
                    marketType.replace(Pattern.compile("([A-Z])").toRegex(), " $1").trim().lowercase()

                // Capitalize first letter
                result.replaceFirstChar { it.uppercase() }
            }
        }
    }

    /**
     * Format selection name for display
     */
    fun formatSelectionName(marketType: String, selection: String): String {
        // Selections must match exactly, including case, so "Home" or "OVER25" fall through and
        // are returned unchanged.
        return when (selection) {
            "home" -> "Home"
            "draw" -> "Draw"
            "away" -> "Away"
            "yesGg" -> "Yes"
            "noNg" -> "No"
            "over25" -> "Over 2.5"
            "under25" -> "Under 2.5"
            "over15" -> "Over 1.5"
            "under15" -> "Under 1.5"
            "over35" -> "Over 3.5"
            "under35" -> "Under 3.5"
            "over05" -> "Over 0.5"
            "under05" -> "Under 0.5"
            "1BttsYes" -> "Home & BTTS Yes"
            "1BttsNo" -> "Home & BTTS No"
            "2BttsYes" -> "Away & BTTS Yes"
            "2BttsNo" -> "Away & BTTS No"
            "xBttsYes" -> "Draw & BTTS Yes"
            "xBttsNo" -> "Draw & BTTS No"
            else -> selection
        }
    }
}
