package com.misavo.tips.ui.screens

import helpers.UiHelpers
import com.misavo.tips.domain.model.ImpliedProbabilityAnalyzer
import com.misavo.tips.domain.model.Match
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Builds the match verdict from the market odds and team metrics: outcome, goal/BTTS/odd-even calls,
 * value note, risk level and the narrative text.
 */
fun analyzeMatch(match: Match): Verdict {
    if (match.markets.isEmpty()) {
        return Verdict(
            outcome = "Insufficient Data",
            confidence = "Low",
            expectedGoals = "Unknown",
            valueBet = null,
            risk = "High",
            reasons = listOf("Insufficient odds data available for analysis"),
            scoringFavorite = "Unknown",
            winOrDrawPrediction = "Unknown",
            bttsPrediction = "Unknown",
            overUnderPrediction = "Unknown",
            oddEvenPrediction = "Unknown",
            mathematicalVerdict = "",
            predictedGoals = 0.0,
            predictedGoalsOdd = "N/A",
            predictedGoalsConfidence = 0
        )
    }

    val (teamA, teamB) = getTeamNames(match)

    val analyzer = ImpliedProbabilityAnalyzer(match.markets)
    val predictedResult = analyzer.getHighestExactGoalProbability()
    var predictedGoalsValue = predictedResult.first
    val predictedGoalsConfidenceValue = predictedResult.second
    val predictedGoalsOddValue = predictedResult.third

    // Fallback to range prediction if exact goal probability is not available
    val predictedGoalsConfidence = (predictedGoalsConfidenceValue * 100).toInt()
    // The percentage is taken before this fallback, so a substituted range is reported with the
    // analyzer's own confidence, which is 0 or less here.
    if (predictedGoalsValue.isEmpty() || predictedGoalsConfidenceValue <= 0) {
        predictedGoalsValue = "2.0 - 3.0"
    }

    val fullTime1X2 = match.markets["fulltime1x2result"]
    // If the 1X2 market or a side is missing, defaults apply. With 2.0/3.0/4.0 the implied values
    // are 0.500/0.333/0.250, total 1.083, normalized to about 0.46/0.31/0.23, so the home side is
    // favoured.
    val homeOdds = fullTime1X2?.odds?.get("home") ?: 2.0
    val drawOdds = fullTime1X2?.odds?.get("draw") ?: 3.0
    val awayOdds = fullTime1X2?.odds?.get("away") ?: 4.0

    // Zero or negative odds count as 0 probability instead of dividing by zero.
    val homeImplied = if (homeOdds > 0) 1 / homeOdds else 0.0
    val drawImplied = if (drawOdds > 0) 1 / drawOdds else 0.0
    val awayImplied = if (awayOdds > 0) 1 / awayOdds else 0.0
    val totalImplied = homeImplied + drawImplied + awayImplied
    // Only when every odd is non-positive does each outcome fall back to a flat 0.33.
    val homeNormalized = if (totalImplied > 0) homeImplied / totalImplied else 0.33
    val drawNormalized = if (totalImplied > 0) drawImplied / totalImplied else 0.33
    val awayNormalized = if (totalImplied > 0) awayImplied / totalImplied else 0.33
    // Strict comparisons mean any tie for the top spot lands in the last branch and names teamB.
    val outcome = if (homeNormalized > drawNormalized && homeNormalized > awayNormalized) {
        "$teamA Win (${(homeNormalized * 100).toInt()}%)"
    } else if (drawNormalized > homeNormalized && drawNormalized > awayNormalized) {
        "Draw (${(drawNormalized * 100).toInt()}%)"
    } else {
        "$teamB Win (${(awayNormalized * 100).toInt()}%)"
    }

    val highestPercentage = max(homeNormalized, max(drawNormalized, awayNormalized))
    // This is the gap between the top two normalized outcomes. With the defaults it is 0.46 - 0.31
    // = 0.15, which rates "Medium" by a hair, since 0.1538 is not above 0.15 for "High".
    val maxMargin = when {
        highestPercentage == homeNormalized -> homeNormalized - max(drawNormalized, awayNormalized)
        highestPercentage == drawNormalized -> drawNormalized - max(homeNormalized, awayNormalized)
        else -> awayNormalized - max(homeNormalized, drawNormalized)
    }

    var riskLevel = "Medium"
    // Thresholds are checked from highest down, and the first one exceeded wins.
    val confidence = when {
        maxMargin > 0.25 -> "Very High"
        maxMargin > 0.15 -> "High"
        maxMargin > 0.08 -> "Medium"
        maxMargin > 0.04 -> "Low"
        else -> "Very Low"
    }

    // Equal home and away probabilities give teamB.
    val scoringFavorite = if (homeNormalized > awayNormalized) teamA else teamB

    // This drops the single least likely outcome. If no outcome is strictly lowest, both teams are
    // named.
    val winOrDrawPrediction = when {
        homeNormalized < drawNormalized && homeNormalized < awayNormalized -> "Draw or $teamB"
        awayNormalized < homeNormalized && awayNormalized < drawNormalized -> "$teamA or Draw"
        else -> "$teamA or $teamB"
    }

    val overUnderMarkets = match.markets.filterKeys { it.contains("overunder") || it.contains("totalgoals") }
    val possibleKeys = listOf("overundertotalgoals", "asiantotalgoalsmarket", "alternativetotalgoals", "overunder", "ou")
    var overUnderPrediction = "O/U 2.5"
    var overUnderEvidence = ""
    var foundDefinitiveOU = false

    val homeForm = UiHelpers.getMetricsOrDefaults(match, "homeoverallfulltimemetrics")
    val awayForm = UiHelpers.getMetricsOrDefaults(match, "awayoverallfulltimemetrics")

    val homeScoredAvg = homeForm.getOrElse(0) { 0 }
    val awayScoredAvg = awayForm.getOrElse(0) { 0 }

    val homeConcededAvg = homeForm.getOrElse(1) { 0 }
    val awayConcededAvg = awayForm.getOrElse(1) { 0 }

    for (lineKey in possibleKeys) {
        val lineMarkets = overUnderMarkets.filterKeys { it.contains(lineKey.lowercase()) }
        if (lineMarkets.isEmpty()) continue

        val standardLines = listOf(1.5, 2.0, 2.5, 3.0, 3.5, 4.0, 4.5)

        for (line in standardLines) {
            // Whole lines become "2" or "3" and halves become "2.5", matching keys such as "over
            // 2" and "over 2.5".
            val lineStr = if (line == line.toInt().toDouble()) line.toInt().toString() else String.format("%.1f", line)
            val overKey = "over $lineStr"
            val underKey = "under $lineStr"

            for ((_, market) in lineMarkets) {
                val overOdd = market.odds?.get(overKey) ?: 0.0
                val underOdd = market.odds?.get(underKey) ?: 0.0

                if (overOdd > 0 && underOdd > 0) {
                    val overImplied = 1.0 / overOdd
                    val underImplied = 1.0 / underOdd
                    // Normalizing removes the bookmaker margin. For example, over 1.80 and under
                    // 2.00 give 0.556 / (0.556 + 0.500) = 0.53, a balanced call.
                    val overProb = overImplied / (overImplied + underImplied)

                    if (overProb > 0.65) {
                        overUnderPrediction = "Over $lineStr"
                        overUnderEvidence = "Strong indication of over $lineStr goals (${(overProb * 100).toInt()}% probability)"
                        foundDefinitiveOU = true
                        break
                    } else if (overProb < 0.4) {
                        overUnderPrediction = "Under $lineStr"
                        overUnderEvidence = "Strong indication of under $lineStr goals (${((1.0 - overProb) * 100).toInt()}% probability)"
                        foundDefinitiveOU = true
                        break
                    } else {
                        overUnderPrediction = "Close to $lineStr"
                        overUnderEvidence = "The market suggests a balanced outcome around $lineStr goals"
                        foundDefinitiveOU = true
                    }
                }
            }
            if (foundDefinitiveOU) break
        }
        if (foundDefinitiveOU) break
    }

    if (!foundDefinitiveOU) {
        // Form averages are truncated to whole goals and capped at 3, so 1.8 counts as 1.
        val homeScoredAnalysis = min(homeScoredAvg.toInt(), 3)
        val awayConcededAnalysis = min(awayConcededAvg.toInt(), 3)
        val awayScoredAnalysis = min(awayScoredAvg.toInt(), 3)
        val homeConcededAnalysis = min(homeConcededAvg.toInt(), 3)

        // The 1X2 favourite's goals are scaled by 1.2 and the underdog's by 0.8. Equal odds leave
        // both unchanged.
        val weightHome = if (homeOdds < awayOdds) 1.2 else if (homeOdds > awayOdds) 0.8 else 1.0
        val weightAway = if (awayOdds < homeOdds) 1.2 else if (awayOdds > homeOdds) 0.8 else 1.0

        // If either input is 0, only the scoring figure is used, capped at 1.5.
        val expectedHomeGoalsRaw = if (homeScoredAnalysis > 0 && awayConcededAnalysis > 0) {
            (homeScoredAnalysis + awayConcededAnalysis) / 2.0
        } else {
            min(homeScoredAnalysis.toDouble(), 1.5)
        }

        val expectedAwayGoalsRaw = if (awayScoredAnalysis > 0 && homeConcededAnalysis > 0) {
            (awayScoredAnalysis + homeConcededAnalysis) / 2.0
        } else {
            min(awayScoredAnalysis.toDouble(), 1.5)
        }

        val expectedHomeGoals = expectedHomeGoalsRaw * weightHome
        val expectedAwayGoals = expectedAwayGoalsRaw * weightAway
        val totalExpectedGoals = expectedHomeGoals + expectedAwayGoals
        val maxReasonableGoals = min(totalExpectedGoals, 4.5)
        // Totals are rounded to the nearest half, with ties going to even. For example, home 2
        // scored vs away 1 conceded gives 1.5 × 1.2 = 1.8, and away 1 vs home 1 gives 1.0 × 0.8 =
        // 0.8. The total 2.6 becomes 2.5, which counts as "Over 2.5".
        val totalGoalsRounded = Math.rint(maxReasonableGoals * 2) / 2.0

        overUnderPrediction = if (totalGoalsRounded >= 2.5) "Over 2.5" else "Under 2.5"
        overUnderEvidence = "Based on team metrics, expect around $totalGoalsRounded total goals (${teamA}: ${String.format(Locale.getDefault(), "%.1f", expectedHomeGoals)}, ${teamB}: ${String.format(Locale.getDefault(), "%.1f", expectedAwayGoals)})"
    }

    val btts = match.markets["bothteamstoscore"]
    var bttsPrediction = "Unknown"
    var bttsEvidence = ""

    if (btts != null) {
        val yesOdds = btts.odds?.get("yes") ?: 0.0
        val noOdds = btts.odds?.get("no") ?: 0.0

        if (yesOdds > 0 && noOdds > 0) {
            val yesImplied = 1.0 / yesOdds
            val noImplied = 1.0 / noOdds
            val bttsYesProb = yesImplied / (yesImplied + noImplied)

            // The main BTTS market needs above 0.55 for "Yes". The alternative markets below use
            // 0.52.
            bttsPrediction = if (bttsYesProb > 0.55) "Yes" else "No"
            bttsEvidence = "BTTS has a ${(bttsYesProb * 100).toInt()}% implied probability"
        }
    }

    if (bttsPrediction == "Unknown") {
        val bttsAlternatives = listOf("btts", "ggtg", "ggng", "goalgoalnogoal", "btts_gg")
        for (key in bttsAlternatives) {
            val altMarket = match.markets[key]
            if (altMarket != null) {
                // "yes"/"no" are preferred, with "gg"/"ng" as the fallback labels.
                val yesValue = altMarket.odds?.get("yes") ?: altMarket.odds?.get("gg") ?: 0.0
                val noValue = altMarket.odds?.get("no") ?: altMarket.odds?.get("ng") ?: 0.0

                if (yesValue > 0 && noValue > 0) {
                    val yesProb = 1.0 / yesValue
                    val noProb = 1.0 / noValue
                    val normalizedYesProb = yesProb / (yesProb + noProb)

                    bttsPrediction = if (normalizedYesProb > 0.52) "Yes" else "No"
                    bttsEvidence = "BTTS has a ${(normalizedYesProb * 100).toInt()}% implied probability"
                    break
                }
            }
        }
    }

    if (bttsPrediction == "Unknown") {
        // This last fallback looks only at 1X2 odds, so BTTS always ends as "Yes" or "No". With
        // the default odds (2.0 and 4.0) it reaches the final "Yes" branch.
        if (homeOdds < 2.5 && awayOdds < 4.0) {
            bttsEvidence = "Based on match odds, both teams have good scoring chance"
            bttsPrediction = "Yes"
        } else if (homeOdds > 5.0 || awayOdds > 5.0) {
            bttsEvidence = "Based on match odds, uneven contest likely with one team dominating"
            bttsPrediction = "No"
        } else {
            bttsEvidence = "Moderate likelihood of both teams scoring"
            bttsPrediction = "Yes"
        }
    }

    // "oddoreventotalgoals" takes precedence when both keys exist.
    val oddEven = match.markets["oddoreventotalgoals"] ?: match.markets["fulltimeoddevengoals"]
    var oddEvenPrediction = "Unknown"
    var oddEvenEvidence = ""

    if (oddEven != null) {
        val oddValue = oddEven.odds?.get("odd") ?: 0.0
        val evenValue = oddEven.odds?.get("even") ?: 0.0

        if (oddValue > 0 && evenValue > 0) {
            val oddProb = 1.0 / oddValue
            val evenProb = 1.0 / evenValue
            val normalizedOddProb = oddProb / (oddProb + evenProb)

            oddEvenPrediction = if (normalizedOddProb > 0.52) "Odd" else "Even"
            oddEvenEvidence = "Total goals has a ${(normalizedOddProb * 100).toInt()}% implied probability of being odd"
        }
    } else {
        var expectedGoals = 2.5
        try {
            // The first numeric token is used, so "2.0 - 3.0" yields 2.0.
            val goalsPart = predictedGoalsValue.split(" ").firstOrNull { it.toDoubleOrNull() != null }
            expectedGoals = goalsPart?.toDoubleOrNull() ?: 2.5
        } catch (e: Exception) {
        }

        // Every branch is above 0.5, so this path always predicts "Odd".
        val oddProbability = when {
            expectedGoals < 2.0 -> 0.53
            expectedGoals > 3.0 -> 0.51
            else -> 0.52
        }

        oddEvenPrediction = if (oddProbability > 0.5) "Odd" else "Even"
        oddEvenEvidence = "Based on expected goals of $expectedGoals, ${if (oddProbability > 0.5) "odd" else "even"} total goals are slightly more likely"
    }

    var valueinsights: String? = null
    if (btts != null && overUnderMarkets.isNotEmpty()) {
        val bttsYesOdds = btts.odds?.get("yes") ?: 0.0
        // These are raw, un-normalized probabilities. Above 0.6 means BTTS yes odds below about
        // 1.67.
        val bttsYesProb = if (bttsYesOdds > 0) 1.0 / bttsYesOdds else 0.0
        // Only "overundertotalgoals" is read here. If it is absent, over25Prob stays 0 and only
        // the first branch can fire.
        val over25Market = match.markets["overundertotalgoals"]
        val over25Odds = over25Market?.odds?.get("over 2.5") ?: 0.0
        val over25Prob = if (over25Odds > 0) 1.0 / over25Odds else 0.0

        if (bttsYesProb > 0.6 && over25Prob < 0.45) {
            valueinsights = "BTTS Yes at odds of ${String.format(Locale.getDefault(), "%.2f", bttsYesOdds)}"
        } else if (bttsYesProb < 0.4 && over25Prob > 0.6) {
            valueinsights = "Over 2.5 at odds of ${String.format(Locale.getDefault(), "%.2f", over25Odds)}"
        }
    }

    // The order matters: the strongest condition is tested first, and anything unmatched keeps
    // "Medium".
    if (maxMargin > 0.2 && (homeNormalized > 0.6 || awayNormalized > 0.6)) {
        riskLevel = "Very Low"
    } else if (maxMargin > 0.15) {
        riskLevel = "Low"
    } else if (drawNormalized <= 0.33 && maxMargin < 0.05) {
        riskLevel = "High"
    }

    val reasons = mutableListOf<String>()

    if (homeNormalized > drawNormalized && homeNormalized > awayNormalized) {
        reasons.add("$teamA has a ${(homeNormalized * 100).toInt()}% implied probability of winning based on current odds.")
    } else if (drawNormalized > homeNormalized && drawNormalized > awayNormalized) {
        reasons.add("The draw has a ${(drawNormalized * 100).toInt()}% implied probability based on current odds, making it the most likely outcome.")
    } else {
        reasons.add("$teamB has a ${(awayNormalized * 100).toInt()}% implied probability of winning based on current odds.")
    }

    // This is added even when empty, which is possible only if no market was priced and no
    // fallback ran. In practice one of the two always sets it.
    reasons.add(overUnderEvidence)

    if (bttsEvidence.isNotEmpty()) {
        reasons.add(bttsEvidence)
    }
    if (oddEvenEvidence.isNotEmpty()) {
        reasons.add(oddEvenEvidence)
    }

    // The margin is the overround above 1. The defaults give (1.083 - 1) × 100 = 8.3%, which
    // counts as "standard". The narrative below uses 1.15 as its cut-off instead.
    if (totalImplied > 1.1) {
        reasons.add("The market has a high margin of ${String.format(Locale.getDefault(), "%.1f", (totalImplied - 1) * 100)}%, indicating potential value opportunities.")
    } else {
        reasons.add("The market has a standard margin of ${String.format(Locale.getDefault(), "%.1f", (totalImplied - 1) * 100)}%.")
    }

    // Only the first five entries count, scored at W = 3 and D = 1.
    val homeFormData = match.homeoverallfulltimeform?.take(5) ?: emptyList()
    val awayFormData = match.awayoverallfulltimeform?.take(5) ?: emptyList()
    val homeWins = homeFormData.count { it == "W" }
    val homeDraws = homeFormData.count { it == "D" }
    val awayWins = awayFormData.count { it == "W" }
    val awayDraws = awayFormData.count { it == "D" }

    if (homeFormData.isNotEmpty() && awayFormData.isNotEmpty()) {
        val homePoints = homeWins * 3 + homeDraws
        val awayPoints = awayWins * 3 + awayDraws

        val formComment = when {
            // "Significantly" requires a gap of at least 4 points.
            homePoints > awayPoints + 3 -> "$teamA is in significantly better form with $homePoints points from their last 5 games compared to $teamB's $awayPoints points."
            awayPoints > homePoints + 3 -> "$teamB is in significantly better form with $awayPoints points from their last 5 games compared to $teamA's $homePoints points."
            homePoints > awayPoints -> "$teamA is in slightly better form with $homePoints points from their last 5 games compared to $teamB's $awayPoints points."
            awayPoints > homePoints -> "$teamB is in slightly better form with $awayPoints points from their last 5 games compared to $teamA's $homePoints points."
            else -> "Both teams are in similar form with $homePoints points each from their last 5 games."
        }
        reasons.add(formComment)
    }

    val homeGoalsScored = UiHelpers.getMetricsOrDefaults(match, "homeoverallfulltimemetrics").getOrElse(0) { 0 }
    val awayGoalsScored = UiHelpers.getMetricsOrDefaults(match, "awayoverallfulltimemetrics").getOrElse(0) { 0 }
    if (homeGoalsScored > 0 || awayGoalsScored > 0) {
        reasons.add("$teamA scores an average of $homeGoalsScored goals, while $teamB scores an average of $awayGoalsScored goals per match.")
    }

    valueinsights?.let { reasons.add("There may be value in certain markets due to inconsistency between related odds.") }

    val marginType = if (totalImplied > 1.15) "high" else "standard"
    val marginPercentage = String.format(Locale.getDefault(), "%.1f", (totalImplied - 1) * 100)
    val highestPercentageInt = (highestPercentage * 100).toInt()
    val edgeOverPercentage = String.format(Locale.getDefault(), "%.1f", maxMargin * 100)

    val confidenceText = if (maxMargin > 0.1) {
        " This represents a significant advantage, suggesting higher confidence in the prediction."
    } else {
        ""
    }

    val formBalance = if (homeFormData.isNotEmpty() && awayFormData.isNotEmpty()) {
        "Recent form indicates ${if (homeWins > awayWins) "$teamA has performed better" else "$teamB has performed better"} over the last 5 matches."
    } else {
        ""
    }

    val valueIndicator = if (valueinsights != null) "inconsistencies" else "consistency"
    val valueAssessment = if (valueinsights != null) {
        "potential value opportunities"
    } else {
        "efficient pricing"
    }

    val patternAnalysis = if (homeForm.isNotEmpty() && awayForm.isNotEmpty()) {
        "Team metrics analysis supports the ${outcome.split(" ").first()} prediction with consistent scoring patterns observed in recent fixtures."
    } else {
        ""
    }

    // trimIndent strips the common indent. confidenceText starts with its own space.
    val verdict = """
        Technical analysis reveals a $marginType margin of $marginPercentage% across main markets. 
        
        The primary outcome shows a $highestPercentageInt% implied probability with a $edgeOverPercentage% edge over the second most likely outcome. $confidenceText
        
        Goal markets indicate expected goals in the $predictedGoalsValue range with $predictedGoalsConfidence% probability. $bttsEvidence $oddEvenEvidence
        
        Using historical data and current form, the expected total goals align with implied market probabilities. $formBalance
        
        The odds relationship matrix shows $valueIndicator between related markets, suggesting $valueAssessment.
        
        $patternAnalysis
    """.trimIndent()

    // predictedGoals carries the analyzer's probability fraction, not a goal count. The goal range
    // travels in expectedGoals.
    return Verdict(
        outcome = outcome,
        confidence = confidence,
        expectedGoals = predictedGoalsValue,
        valueBet = valueinsights,
        risk = riskLevel,
        reasons = reasons,
        scoringFavorite = scoringFavorite,
        winOrDrawPrediction = winOrDrawPrediction,
        bttsPrediction = bttsPrediction,
        overUnderPrediction = overUnderPrediction,
        oddEvenPrediction = oddEvenPrediction,
        mathematicalVerdict = verdict,
        predictedGoals = predictedGoalsConfidenceValue,
        predictedGoalsOdd = predictedGoalsOddValue,
        predictedGoalsConfidence = predictedGoalsConfidence
    )
}
