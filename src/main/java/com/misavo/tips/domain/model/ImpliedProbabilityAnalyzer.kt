/*
 * Turns bookmaker decimal odds, supplied as a map of market names to Market objects, into outcome
 * probabilities, derived figures and predictions for one match. Most methods look up one market by
 * a fixed key, invert each odds value into an implied probability and, for several markets,
 * normalise the results so they sum to 1. The analyzer holds no state besides the market map, so
 * any method may be called in any order and returns the same answer each time.
 * performCompleteAnalysis runs every market method plus calculateMatchOutcomePredictions, which
 * blends the 1X2 odds with a goal-difference lookup and optional form and table inputs.
 */
package com.misavo.tips.domain.model

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * matchData is keyed by lowercase market names such as "fulltime1x2result" or
 * "overundertotalgoals", and each Market's odds map is keyed by outcome codes such as "home",
 * "over25" or "exactly3"; a missing market makes the methods that need it return an empty map.
 */
class ImpliedProbabilityAnalyzer(private val matchData: Map<String, Market>) {

    /**
     * Calculate implied probability from odds
     */
    fun calculateImpliedProbability(odds: Double): Double {
        // Decimal odds of 2.5 give 0.4; the odds are not checked, so a value of 0 yields Infinity.
        return 1.0 / odds
    }

    /**
     * Calculate fair odds from probability
     */
    fun calculateFairOdds(probability: Double): Double {
        // The inverse of calculateImpliedProbability, so a probability of 0.25 gives fair odds of
        // 4.0.
        return 1.0 / probability
    }

    /**
     * Normalize implied probabilities to 100%
     *
     * Algorithm:
     * 1. Sum all implied probabilities (this gives us the probability sum)
     * 2. Divide each raw probability by the total (normalization)
     */
    fun normalizeImpliedProbabilities(probabilities: Map<String, Double>): Map<String, Double> {
        // Bookmaker implied probabilities usually sum to more than 1, so dividing by their sum
        // takes the margin out: raw values 0.5, 0.3 and 0.25 sum to 1.05 and become about 0.476,
        // 0.286 and 0.238. An empty input gives an empty output.
        val total = probabilities.values.sum()
        return probabilities.mapValues { it.value / total }
    }

    /**
     * Calculate probability distribution for a market
     */
    fun calculateProbabilityDistribution(market: Market): Map<String, Double> {
        // Generic form of the per-market methods below, keeping the market's own outcome codes as
        // keys.
        val rawProbabilities = market.odds.mapValues { calculateImpliedProbability(it.value) }
        return normalizeImpliedProbabilities(rawProbabilities)
    }

    /**
     * Calculate match 1X2 distribution
     */
    fun calculateMatch1X2Distribution(): Map<String, Double> {
        // Keys are relabelled to "Home Win", "Draw" and "Away Win", which
        // calculateMatchOutcomePredictions reads back by name. A missing outcome counts as
        // probability 0 and so drops out of the normalisation.
        val market = matchData["fulltime1x2result"] ?: return emptyMap()

        val homeProb = market.odds["home"]?.let { calculateImpliedProbability(it) } ?: 0.0
        val drawProb = market.odds["draw"]?.let { calculateImpliedProbability(it) } ?: 0.0
        val awayProb = market.odds["away"]?.let { calculateImpliedProbability(it) } ?: 0.0

        val rawProbs = mapOf(
            "Home Win" to homeProb,
            "Draw" to drawProb,
            "Away Win" to awayProb
        )

        return normalizeImpliedProbabilities(rawProbs)
    }

    /**
     * Calculate exact goal distribution
     */
    fun calculateExactGoalDistribution(): Map<String, Double> {
        // Outcome codes are relabelled before normalising, so the keys here must stay in step with
        // the string matches in calculateExpectedGoals.
        val market = matchData["exacttotalgoals"] ?: return emptyMap()

        val rawProbs = market.odds.mapValues { (_, odd) ->
            calculateImpliedProbability(odd)
        }.mapKeys { (key, _) ->
            when {
                // "exactly" is seven characters long, so substring(7) keeps only the count:
                // "exactly3" becomes "3 goals", and "exactly1" becomes "1 goals", the form
                // calculateExpectedGoals expects.
                key.startsWith("exactly") -> key.substring(7) + " goals"
                key == "8OrMore" -> "8+ goals"
                else -> key
            }
        }

        return normalizeImpliedProbabilities(rawProbs)
    }

    /**
     * Calculate Both Teams to Score distribution
     */
    fun calculateBothTeamsToScoreDistribution(): Map<String, Double> {
        // Outcome codes "yesGg" and "noNg" are relabelled to "Yes" and "No" before normalising.
        val market = matchData["bothteamstoscore"] ?: return emptyMap()

        val yesProb = calculateImpliedProbability(market.odds["yesGg"] ?: 0.0)
        val noProb = calculateImpliedProbability(market.odds["noNg"] ?: 0.0)

        val rawProbs = mapOf(
            "Yes" to yesProb,
            "No" to noProb
        )

        return normalizeImpliedProbabilities(rawProbs)
    }

    /**
     * Calculate Over/Under distribution
     */
    fun calculateOverUnderDistribution(): Map<String, Double> {
        // Unlike the other distributions, these values stay as raw implied probabilities and are
        // not normalised, so each Over/Under pair still includes the bookmaker margin.
        val market = matchData["overundertotalgoals"] ?: return emptyMap()

        val results = mutableMapOf<String, Double>()

        // Process each line
        listOf(0.5, 1.5, 2.5, 3.5, 4.5, 5.5).forEach { line ->
            val overCode = "over${line.toString().replace(".", "")}"
            // Removing the dot from the Double's text builds the outcome code, so 2.5 becomes "25"
            // and the codes "over25" and "under25".
            val underCode = "under${line.toString().replace(".", "")}"

            val overOdd = market.odds[overCode]
            val underOdd = market.odds[underCode]

            // A line is reported only when both sides are quoted; a half-priced line is skipped
            // rather than shown with a gap. Result keys use the Double's text, as in "Over 2.5".
            if (overOdd != null && underOdd != null) {
                results["Over $line"] = calculateImpliedProbability(overOdd)
                results["Under $line"] = calculateImpliedProbability(underOdd)
            }
        }

        return results
    }

    /**
     * Analyze alignment between Over/Under lines and exact goal distributions
     */
    fun analyzeOverUnderAlignment(): Map<String, Any> {
        // Differences between consecutive Over lines estimate the chance of each exact goal count,
        // using raw implied probabilities.
        val overUnderMarket = matchData["overundertotalgoals"] ?: return emptyMap()
        val results = mutableMapOf<String, Any>()

        // Process over/under lines
        val lines = listOf(0.5, 1.5, 2.5, 3.5, 4.5, 5.5)
        // Holds only lines with both sides priced; the pair loop below skips any pair where either
        // line is absent.
        val oddsByLine = mutableMapOf<Double, Map<String, Double>>()
        lines.forEach { line ->
            val overCode = "over${line.toString().replace(".", "")}"
            val underCode = "under${line.toString().replace(".", "")}"

            val overOdd = overUnderMarket.odds[overCode]
            val underOdd = overUnderMarket.odds[underCode]

            if (overOdd != null && underOdd != null) {
                oddsByLine[line] = mapOf(
                    "over" to calculateImpliedProbability(overOdd),
                    "under" to calculateImpliedProbability(underOdd)
                )
            }
        }

        // Calculate exact goal probabilities from over/under
        for (i in 0 until lines.size - 1) {
            val lowerLine = lines[i]
            val upperLine = lines[i + 1]

            val lowerProb = oddsByLine[lowerLine] ?: continue
            val upperProb = oddsByLine[upperLine] ?: continue

            // P(over 0.5) = 0.9 and P(over 1.5) = 0.7 give 0.2 for exactly one goal. The non-null
            // assertions hold because oddsByLine entries are always built with both the "over" and
            // "under" keys.
            val exactGoalProb = lowerProb["over"]!! - upperProb["over"]!!
            // The gap is compared against 0.05 below, so a gap of 0.04 marks the pair as aligned
            // and 0.06 does not.
            val alignmentGap = abs(lowerProb["under"]!! - upperProb["over"]!!)

            // Keys use the Doubles' text, as in "0.5-1.5", and getHighestExactGoalProbability
            // returns this key as its prediction label.
            val key = "$lowerLine-$upperLine"
            results[key] = mapOf(
                "exactGoalProbability" to exactGoalProb,
                "alignmentGap" to alignmentGap,
                "isAligned" to (alignmentGap < 0.05)
            )
        }

        return results
    }

    /**
     * Get highest exact goal probability
     */
    fun getHighestExactGoalProbability(): Triple<String, Double, String> {
        // Scans the pair map from analyzeOverUnderAlignment for the largest exactGoalProbability.
        val alignments = analyzeOverUnderAlignment()
        // Starting at 0.0 means only positive estimates can win. If none are positive the result
        // is ("", 0.0, "N/A"). On equal probabilities the first pair met is kept.
        var highestProbability = 0.0
        var highestPrediction = ""

        alignments.forEach { (prediction, data) ->
            @Suppress("UNCHECKED_CAST")
            val probability = (data as Map<String, Any>)["exactGoalProbability"] as? Double ?: 0.0
            if (probability > highestProbability) {
                highestProbability = probability
                highestPrediction = prediction
            }
        }

        val fairOdds = if (highestProbability > 0.0) {
            // The fair odds are returned as text formatted in the default locale, so 0.25 gives
            // "4.00" and some locales use a comma instead.
            String.format("%.2f", 1.0 / highestProbability)
        } else "N/A"

        return Triple(highestPrediction, highestProbability, fairOdds)
    }

    /**
     * Format probability as percentage
     */
    fun formatProbabilityAsPercentage(probability: Double): String {
        // Rounds to the nearest whole percent, so 0.675 gives "68%".
        // formatPredictionWithPercentage truncates instead.
        return "${(probability * 100).roundToInt()}%"
    }

    /**
     * Calculate overround (vig/margin)
     */
    fun calculateOverround(probabilities: Map<String, Double>): Double {
        // Meant to be given raw implied probabilities; the normalised maps from this class sum to
        // 1 and give about 0. Raw values summing to 1.05 give a 5% margin of 0.05.
        val sum = probabilities.values.sum()
        return sum - 1.0 // For a fair book, this would be 0
    }

    /**
     * Calculate expected goals from betting odds
     */
    fun calculateExpectedGoals(): Map<String, Double> {
        // Uses the exact goal distribution and the goal scoring markets
        val exactGoalMarket = matchData["exacttotalgoals"] ?: return emptyMap()
        // All three markets are required; if any one is missing, the whole result is empty, and
        // calculateMatchOutcomePredictions then treats both team expectations as 0.
        val homeGoalsMarket = matchData["hometeamtotalgoals"] ?: return emptyMap()
        val awayGoalsMarket = matchData["awayteamtotalgoals"] ?: return emptyMap()

        // Get the distribution of exact goals
        val goalDistribution = calculateExactGoalDistribution()

        // Calculate expected total goals
        val expectedTotalGoals = goalDistribution.entries.sumOf { (goals, probability) ->
            val goalValue = when {
                // Each label produced by calculateExactGoalDistribution maps to its goal count.
                // Any other label falls to 0.0 and adds nothing to the sum.
                goals == "0 goals" -> 0.0
                goals == "1 goals" -> 1.0
                goals == "2 goals" -> 2.0
                goals == "3 goals" -> 3.0
                goals == "4 goals" -> 4.0
                goals == "5 goals" -> 5.0
                goals == "6 goals" -> 6.0
                goals == "7 goals" -> 7.0
                // The open-ended top bucket is weighted at 8.5 goals. A normalised distribution of
                // 0.3 for "2 goals" and 0.7 for "3 goals" gives 0.6 + 2.1 = 2.7 expected goals.
                goals == "8+ goals" -> 8.5 // Approximation for 8 or more
                else -> 0.0
            }
            goalValue * probability
        }

        // Calculate expected home goals using the over/under markets
        val homeProbOver05 = homeGoalsMarket.odds["over05"]?.let { calculateImpliedProbability(it) } ?: 0.0
        // Summing P(over k + 0.5) for k = 0, 1 and 2 approximates the expected goals while capping
        // the count at three. For example, 0.8 + 0.5 + 0.2 gives 1.5 home goals. These are raw
        // implied probabilities and still include the margin.
        val homeProbOver15 = homeGoalsMarket.odds["over15"]?.let { calculateImpliedProbability(it) } ?: 0.0
        val homeProbOver25 = homeGoalsMarket.odds["over25"]?.let { calculateImpliedProbability(it) } ?: 0.0

        // Expected goals approximated as P(over 0.5) + P(over 1.5) + P(over 2.5)
        val expectedHomeGoals = 1.0 * homeProbOver05 + 1.0 * homeProbOver15 + 1.0 * homeProbOver25

        // Similar approach for away team
        val awayProbOver05 = awayGoalsMarket.odds["over05"]?.let { calculateImpliedProbability(it) } ?: 0.0
        // These keys are the same as in the home market and are read the same way.
        val awayProbOver15 = awayGoalsMarket.odds["over15"]?.let { calculateImpliedProbability(it) } ?: 0.0
        val awayProbOver25 = awayGoalsMarket.odds["over25"]?.let { calculateImpliedProbability(it) } ?: 0.0

        val expectedAwayGoals = 1.0 * awayProbOver05 + 1.0 * awayProbOver15 + 1.0 * awayProbOver25

        return mapOf(
            "expectedTotalGoals" to expectedTotalGoals,
            "expectedHomeGoals" to expectedHomeGoals,
            "expectedAwayGoals" to expectedAwayGoals
        )
    }

    /**
     * Calculate match outcome probabilities (1X2, double chance, etc.)
     *
     * Team form is given as (wins, draws, losses).
     */
    fun calculateMatchOutcomePredictions(
        homeTeamForm: Triple<Int, Int, Int>? = null,
        awayTeamForm: Triple<Int, Int, Int>? = null,
        homeTeamPoints: Int? = null,
        awayTeamPoints: Int? = null
    ): Map<String, Any> {

        val results = mutableMapOf<String, Any>()

        // Get base probabilities from the betting odds
        val match1X2 = calculateMatch1X2Distribution()
        val baseHomeWinProb = match1X2["Home Win"] ?: 0.0
        val baseDrawProb = match1X2["Draw"] ?: 0.0
        val baseAwayWinProb = match1X2["Away Win"] ?: 0.0

        // Get expected goals
        val expectedGoals = calculateExpectedGoals()
        val expectedHomeGoals = expectedGoals["expectedHomeGoals"] ?: 0.0
        val expectedAwayGoals = expectedGoals["expectedAwayGoals"] ?: 0.0
        // The goal difference selects fixed adjustment factors below. When expected-goals data is
        // missing the difference is 0, which gives homeAdvantage 0.35 and drawFactor 0.40.
        val expectedGoalDiff = expectedHomeGoals - expectedAwayGoals

        // Calculate adjustment factors based on expected goal difference
        val homeAdvantage = when {
            // Bands are tested from the top, so the first threshold the difference exceeds wins: a
            // difference of 0.8 skips 1.5 and 1.0 and gets 0.55.
            expectedGoalDiff > 1.5 -> 0.75
            expectedGoalDiff > 1.0 -> 0.65
            expectedGoalDiff > 0.5 -> 0.55
            expectedGoalDiff > 0.0 -> 0.45
            expectedGoalDiff > -0.5 -> 0.35
            expectedGoalDiff > -1.0 -> 0.25
            else -> 0.15
        }

        // Calculate draw factor - typically higher when expectewd goal difference is small
        val drawFactor = when {
            // A difference of 0.8 gives 0.25 here, and with homeAdvantage 0.55 that leaves
            // awayAdvantage 0.20. In every band pairing the three factors sum to 1 and
            // awayAdvantage stays non-negative.
            abs(expectedGoalDiff) < 0.3 -> 0.40
            abs(expectedGoalDiff) < 0.7 -> 0.30
            abs(expectedGoalDiff) < 1.0 -> 0.25
            abs(expectedGoalDiff) < 1.5 -> 0.20
            else -> 0.15
        }

        // Calculate away advantage - inverse of home advantage adjusted for draws
        val awayAdvantage = 1.0 - (homeAdvantage + drawFactor)

        // Initialize factor values - we'll update these if we have the data
        var formFactorHome = 0.0
        // These stay at 0 when form is missing or either team has played no games. In that case
        // the form weight is also 0, unless both forms are given with zero games.
        var formFactorDraw = 0.0
        var formFactorAway = 0.0

        // Calculate form impact if data is available
        if (homeTeamForm != null && awayTeamForm != null) {
            val homeWins = homeTeamForm.first
            val homeDraws = homeTeamForm.second
            val homeLosses = homeTeamForm.third

            val awayWins = awayTeamForm.first
            val awayDraws = awayTeamForm.second
            val awayLosses = awayTeamForm.third

            val homeGames = homeWins + homeDraws + homeLosses
            val awayGames = awayWins + awayDraws + awayLosses

            if (homeGames > 0 && awayGames > 0) {
                val homeWinPct = homeWins.toDouble() / homeGames
                val awayWinPct = awayWins.toDouble() / awayGames

                // Each side's score mixes its own win rate with the opponent's non-win rate. With
                // home 6-2-2 and away 3-3-4 the scores are home 0.64, away 0.34 and draw 0.25.
                // After normalising they become about 0.52, 0.28 and 0.20.
                formFactorHome = homeWinPct * 0.6 + (1 - awayWinPct) * 0.4
                formFactorAway = awayWinPct * 0.6 + (1 - homeWinPct) * 0.4
                formFactorDraw = (homeDraws.toDouble() / homeGames + awayDraws.toDouble() / awayGames) / 2

                // Normalize
                val totalFF = formFactorHome + formFactorDraw + formFactorAway
                if (totalFF > 0) {
                    formFactorHome /= totalFF
                    formFactorDraw /= totalFF
                    formFactorAway /= totalFF
                }
            }
        }

        // Initialize table position factors
        var tableFactorHome = 0.0
        var tableFactorAway = 0.0
        // 0.3 is the draw factor used when no table data is given, but the table weight is then 0,
        // so it has no effect.
        var tableFactorDraw = 0.3

        // Calculate table position impact if data is available
        if (homeTeamPoints != null && awayTeamPoints != null) {
            val totalPoints = homeTeamPoints + awayTeamPoints

            if (totalPoints > 0) {
                // Greater point difference increases expected probability for stronger team
                val homeAdvantageRatio = homeTeamPoints.toDouble() * 1.3 / (totalPoints * 1.3)
                val awayAdvantageRatio = awayTeamPoints.toDouble() / (totalPoints * 1.3)

                tableFactorHome = homeAdvantageRatio
                tableFactorAway = awayAdvantageRatio
                tableFactorDraw = when {
                    // Draw factor bands by points gap, tested from the widest gap first: a gap of
                    // 12 points gives 0.25 before normalising.
                    abs(homeTeamPoints - awayTeamPoints) > 20 -> 0.15
                    abs(homeTeamPoints - awayTeamPoints) > 10 -> 0.25
                    abs(homeTeamPoints - awayTeamPoints) > 5 -> 0.30
                    else -> 0.35
                }

                // Normalize
                val totalTF = tableFactorHome + tableFactorDraw + tableFactorAway
                if (totalTF > 0) {
                    tableFactorHome /= totalTF
                    tableFactorDraw /= totalTF
                    tableFactorAway /= totalTF
                }
            }
        }

        // Calculate weights based on data availability
        val hasFormData = homeTeamForm != null && awayTeamForm != null
        val hasTableData = homeTeamPoints != null && awayTeamPoints != null

        // Base weights depend on data availability
        val baseWeight = 0.45
        val expectedGoalsWeight = 0.35
        val formWeight = if (hasFormData) 0.10 else 0.0
        val tableWeight = if (hasTableData) 0.10 else 0.0

        // Redistribute weights if any data is missing
        val adjustedBaseWeight = baseWeight + (if (!hasFormData) 0.10/2 else 0.0) + (if (!hasTableData) 0.10/2 else 0.0)
        val adjustedEGWeight = expectedGoalsWeight + (if (!hasFormData) 0.10/2 else 0.0) + (if (!hasTableData) 0.10/2 else 0.0)
        val adjustedFormWeight = formWeight
        val adjustedTableWeight = tableWeight

        // Calculate final probabilities using weighted formula
        var homeWinProb =
            baseHomeWinProb * adjustedBaseWeight +
                    homeAdvantage * adjustedEGWeight +
                    formFactorHome * adjustedFormWeight +
                    tableFactorHome * adjustedTableWeight

        // Each outcome is a weighted sum of normalised or summed-to-1 components, so homeWinProb,
        // drawProb and awayWinProb together also sum to about 1.
        var drawProb =
            baseDrawProb * adjustedBaseWeight +
                    drawFactor * adjustedEGWeight +
                    formFactorDraw * adjustedFormWeight +
                    tableFactorDraw * adjustedTableWeight

        var awayWinProb =
            baseAwayWinProb * adjustedBaseWeight +
                    awayAdvantage * adjustedEGWeight +
                    formFactorAway * adjustedFormWeight +
                    tableFactorAway * adjustedTableWeight

        // Calculate double chance probabilities
        val homeDrawProb = homeWinProb + drawProb
        val homeAwayProb = homeWinProb + awayWinProb
        val drawAwayProb = drawProb + awayWinProb

        // Draw No Bet probabilities (turnering draws into "no bet" against win)
        val homeDNBProb = homeWinProb / (homeWinProb + awayWinProb)
        val awayDNBProb = awayWinProb / (homeWinProb + awayWinProb)

        // Pick the most likely outcome in each market
        val bestMatch1X2Prediction = when {
            // Strict comparisons send any tie for first place to "Draw", and the same applies to
            // "Draw/Away" and "Away DNB" below.
            homeWinProb > drawProb && homeWinProb > awayWinProb -> "Home Win"
            awayWinProb > homeWinProb && awayWinProb > drawProb -> "Away Win"
            else -> "Draw"
        }

        val bestDoublePrediction = when {
            // homeDraw beats homeAway exactly when the draw is likelier than an away win, so this
            // choice follows the ranking of the single outcomes.
            homeDrawProb > homeAwayProb && homeDrawProb > drawAwayProb -> "Home/Draw"
            homeAwayProb > homeDrawProb && homeAwayProb > drawAwayProb -> "Home/Away"
            else -> "Draw/Away"
        }

        val bestDNBPrediction = if (homeDNBProb > awayDNBProb) "Home DNB" else "Away DNB"

        results["1X2Probabilities"] = mapOf(
            "homeWin" to homeWinProb,
            "draw" to drawProb,
            "awayWin" to awayWinProb
        )

        results["doubleProbabilities"] = mapOf(
            "homeDraw" to homeDrawProb,
            "homeAway" to homeAwayProb,
            "drawAway" to drawAwayProb
        )

        results["dnbProbabilities"] = mapOf(
            "homeWinDNB" to homeDNBProb,
            "awayWinDNB" to awayDNBProb
        )

        // Each market entry pairs the chosen label with its probability and a confidence band
        // derived from that same probability.
        results["bestPredictions"] = mapOf(
            "1X2" to mapOf(
                "prediction" to bestMatch1X2Prediction,
                "probability" to when(bestMatch1X2Prediction) {
                    "Home Win" -> homeWinProb
                    "Away Win" -> awayWinProb
                    else -> drawProb
                },
                "confidence" to calculateConfidenceLevel(
                    when(bestMatch1X2Prediction) {
                        "Home Win" -> homeWinProb
                        "Away Win" -> awayWinProb
                        else -> drawProb
                    }
                )
            ),
            "doubleChance" to mapOf(
                "prediction" to bestDoublePrediction,
                "probability" to when(bestDoublePrediction) {
                    "Home/Draw" -> homeDrawProb
                    "Home/Away" -> homeAwayProb
                    else -> drawAwayProb
                },
                "confidence" to calculateConfidenceLevel(
                    when(bestDoublePrediction) {
                        "Home/Draw" -> homeDrawProb
                        "Home/Away" -> homeAwayProb
                        else -> drawAwayProb
                    }
                )
            ),
            "drawNoBet" to mapOf(
                "prediction" to bestDNBPrediction,
                "probability" to if (bestDNBPrediction == "Home DNB") homeDNBProb else awayDNBProb,
                "confidence" to calculateConfidenceLevel(
                    if (bestDNBPrediction == "Home DNB") homeDNBProb else awayDNBProb
                )
            )
        )

        return results
    }

    // Helper to determine confidence level based on probability
    private fun calculateConfidenceLevel(probability: Double): String {
        // Bands are checked from the highest threshold down, so 0.60 gives "Medium" and anything
        // below 0.35 gives "Very Low".
        return when {
            probability >= 0.85 -> "Very High"
            probability >= 0.75 -> "High"
            probability >= 0.65 -> "Medium-High"
            probability >= 0.55 -> "Medium"
            probability >= 0.45 -> "Medium-Low"
            probability >= 0.35 -> "Low"
            else -> "Very Low"
        }
    }

    // Helper to format prediction with percentage
    fun formatPredictionWithPercentage(prediction: String, probability: Double): String {
        // toInt truncates rather than rounds, so 0.678 shows as 67% here, whereas
        // formatProbabilityAsPercentage shows 68%.
        return "$prediction (${(probability * 100).toInt()}%)"
    }

    // Main function to run a complete analysis
    fun performCompleteAnalysis(): Map<String, Any> {
        // Each entry is computed independently, and some repeat work already done: the
        // expected-goals and 1X2 figures are recalculated inside the predictions.
        val results = mutableMapOf<String, Any>()

        // Basic market probabilities
        results["match1X2Distribution"] = calculateMatch1X2Distribution()
        results["exactGoalDistribution"] = calculateExactGoalDistribution()
        results["bothTeamsToScoreDistribution"] = calculateBothTeamsToScoreDistribution()
        results["overUnderDistribution"] = calculateOverUnderDistribution()
        results["overUnderAlignment"] = analyzeOverUnderAlignment()

        // Expected goals and predictions
        results["expectedGoals"] = calculateExpectedGoals()
        // Called with no form or table data, so the blend uses only the odds and goal-difference
        // factor, weighted 0.55 and 0.45.
        results["matchOutcomePredictions"] = calculateMatchOutcomePredictions()

        return results
    }
}
