/*
 * Derives a half-by-half view of a match's betting markets and renders it with Compose.
 * HalfTimeAnalysis reads the first-half, second-half, full-time and HT/FT result markets plus
 * per-half over/under and both-teams-to-score markets from a MarketProbabilityCalculator. From
 * these it builds a HalfTimeFullTimeResult, a HalfScoringExpectancyResult and a list of insight
 * strings, cached per match. It passes them with an expanded flag and a rotation animation to
 * HalfComparativeAnalysisCard. The draw* composables render single sections and rows, and they
 * expect two scales: win and BTTS probabilities as fractions from 0 to 1, which they multiply by
 * 100, and lead metrics and goal shares already on a 0 to 100 scale.
 */
package com.misavo.tips.ui.components

import app.analysis.HalfComparativeAnalysisResult
import app.analysis.HalfScoringExpectancyResult
import app.analysis.HalfTimeFullTimeResult
import app.analysis.MarketProbabilityCalculator
import app.analysis.ScoringPattern
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.Match
import kotlin.math.abs
import kotlin.math.max
import app.theme.ExtraColors
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background

/**
 * Emits a heading, a spacer and two rows as siblings, so the caller's layout decides how they
 * stack. drawPercentRow expects each BTTS probability as a fraction and multiplies it by 100 for
 * display.
 */
@Composable
fun drawBttsSection(data: HalfScoringExpectancyResult) {
    Text(
        text = "Both Teams To Score Probability",
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(modifier = Modifier.height(8.dp))

    drawPercentRow("First Half:", data.firstHalfBttsProb)

    drawPercentRow("Second Half:", data.secondHalfBttsProb)
}

@Composable
fun drawExpectedGoalsSection(data: HalfScoringExpectancyResult) {
    Text(
        text = "Expected Goals",
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Each half shows its expected goals with that half's share of the total, which is already a
    // percentage.
    drawProbabilityRow("First Half:", data.firstHalfExpectedGoals, data.firstHalfGoalPercentage)

    drawProbabilityRow("Second Half:", data.secondHalfExpectedGoals, data.secondHalfGoalPercentage)

    HorizontalDivider(
        modifier = Modifier.padding(vertical = 4.dp),
        color = Color.White.copy(alpha = 0.2f)
    )

    // The 100.0 is never shown, because bold = true makes drawProbabilityRow skip the share text.
    drawProbabilityRow("Total:", data.totalExpectedGoals, 100.0, bold = true)
}

@Composable
fun drawGoalsCard(data: HalfScoringExpectancyResult) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        // Card's content lambda has a ColumnScope receiver, and the value returned by
        // ScoringExpectancyCardContent(data) is invoked with that receiver.
        ScoringExpectancyCardContent(data)(this)
    }
}

@Composable
fun drawLeadCard(data: HalfTimeFullTimeResult) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        // As in drawGoalsCard, the content built for the HT/FT result is invoked with the card's
        // ColumnScope.
        HalfTimeFullTimeCardContent(data)(this)
    }
}

@Composable
fun drawBulletItem(text: String) {
    // Top alignment keeps the bullet level with the first line when the text wraps. The 2dp top
    // padding on the bullet lines it up with that first line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "•",
            modifier = Modifier.padding(end = 8.dp, start = 0.dp, top = 2.dp),
            color = ExtraColors.muted,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = text,
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}


@Composable
fun drawLeadSection(data: HalfTimeFullTimeResult) {
    Text(
        text = "Lead Retention & Progression Metrics",
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(modifier = Modifier.height(8.dp))

    // Values are on a 0 to 100 scale. Lead retention is highlighted above 65, draw progression
    // above 35 and HT/FT consistency above 70. For example, a homeLeadRetention of 66.0 shows as
    // "66.0%" in the muted colour.
    drawLeadRetentionRow("Home Lead Retention:", data.homeLeadRetention, data.homeLeadRetention > 65)

    drawLeadRetentionRow("Away Lead Retention:", data.awayLeadRetention, data.awayLeadRetention > 65)

    drawLeadRetentionRow("HT Draw → FT Home:", data.drawProgressionHome, data.drawProgressionHome > 35)

    drawLeadRetentionRow("HT Draw → FT Away:", data.drawProgressionAway, data.drawProgressionAway > 35)

    drawLeadRetentionRow("HT/FT Consistency:", data.htftConsistency, data.htftConsistency > 70)
}

@Composable
fun drawLeadRetentionRow(label: String, value: Double, highlight: Boolean) {
    // Modifier.weight comes from RowScope, so the label takes all the free width and pushes the
    // value to the row's right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = "${String.format("%.1f", value)}%",
            color = if (highlight) ExtraColors.muted else Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun drawPremiumLockNotice() {
    // The background is drawn before the padding, so the rounded panel spans the full width and
    // the 16dp is inner spacing.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(Color(0xFF162738), RoundedCornerShape(8.dp))
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = "Locked",
                modifier = Modifier.size(24.dp),
                tint = Color.Gray
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "🔒 Upgrade to Premium to access half comparative analysis",
                color = Color.Gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun drawScoringPattern(data: HalfScoringExpectancyResult) {
    Text(
        text = "Scoring Pattern",
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(modifier = Modifier.height(8.dp))

    // The when has no else branch, so a new ScoringPattern constant would need a branch here and
    // in patternColor. For example, FIRST_HALF_DOMINATED with a first-half share of 65.04 gives
    // "First Half Dominated (65.0% of goals)".
    val patternText = when (data.scoringPattern) {
        ScoringPattern.FIRST_HALF_DOMINATED -> "First Half Dominated (${String.format("%.1f", data.firstHalfGoalPercentage)}% of goals)"
        ScoringPattern.SECOND_HALF_DOMINATED -> "Second Half Dominated (${String.format("%.1f", data.secondHalfGoalPercentage)}% of goals)"
        ScoringPattern.BALANCED -> "Balanced (First: ${String.format("%.1f", data.firstHalfGoalPercentage)}%, Second: ${String.format("%.1f", data.secondHalfGoalPercentage)}%)"
    }

    // Each pattern gets its own colour from ExtraColors, so the three cases can be told apart at a
    // glance.
    val patternColor = when (data.scoringPattern) {
        ScoringPattern.FIRST_HALF_DOMINATED -> ExtraColors.muted
        ScoringPattern.SECOND_HALF_DOMINATED -> ExtraColors.accent
        ScoringPattern.BALANCED -> ExtraColors.divider
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1929))
    ) {
        // Unlike the goals and lead cards, this content is called directly inside the card's
        // ColumnScope, not invoked as a returned lambda.
        ScoringPatternCardContent(patternText, patternColor)
    }
}


@Composable
fun drawWinProbabilities(data: HalfTimeFullTimeResult) {
    Text(
        text = "Win Probabilities Comparison",
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(modifier = Modifier.height(8.dp))

    // The columns are first half, second half and full time. All three inputs are fractions that
    // drawThreePercentRow scales to percentages.
    drawThreePercentRow("Home Win:", data.homeFirstHalfWin, data.homeSecondHalfWin, data.homeFullTimeWin)

    drawThreePercentRow("Away Win:", data.awayFirstHalfWin, data.awaySecondHalfWin, data.awayFullTimeWin)

    drawThreePercentRow("Draw:", data.drawFirstHalf, data.drawSecondHalf, data.drawFullTime)
}

@Composable
fun drawThreePercentRow(label: String, firstHalf: Double, secondHalf: Double, fullTime: Double) {
    // The label has a fixed 70dp width and the three values share the rest equally through
    // weight(1f), so the columns line up from row to row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.width(70.dp),
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "${String.format("%.1f", firstHalf * 100)}%",
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "${String.format("%.1f", secondHalf * 100)}%",
            color = Color.White,
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "${String.format("%.1f", fullTime * 100)}%",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun drawBulletList(items: List<String>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
       // The insight strings built in HalfTimeAnalysis are rendered here by
       // BettingInsightsContent, which is called directly in the card's ColumnScope.
       BettingInsightsContent(items)
    }

}

@Composable
fun drawProbabilityRow(
    label: String,
    value: Double,
    secondary: Double,
    bold: Boolean = false
) {
    // The label is fixed at 80dp and the value at 60dp, so the share column starts at the same x
    // in every row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.width(80.dp),
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            modifier = Modifier.width(60.dp),
            text = String.format("%.2f", value),
            color = Color.White,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.bodySmall
        )

        // The total row shows no share of goals
        if (!bold) {
            Text(
                text = "(${String.format("%.1f", secondary)}%)",
                color = if (secondary > 60) ExtraColors.muted
                else if (secondary < 40) ExtraColors.accent
                else Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
fun drawPercentRow(label: String, value: Double) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.width(80.dp),
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            text = "${String.format("%.1f", value * 100)}%",
            color = when {
                value > 0.6 -> ExtraColors.muted
                value < 0.3 -> Color.White
                else -> ExtraColors.accent
            },
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun HalfTimeAnalysis(match: Match, isPremium: Boolean, initialShowAll: Boolean = false) {
    // The calculator and the analysis are both keyed on match, so a new match rebuilds both
    // together and the analysis never reads a stale calculator.
    val calculator = remember(match) { MarketProbabilityCalculator(match) }

    val comparativeAnalysis = remember(match) {
        val analysedMatch = calculator.match
        // A missing market key yields null. The code handles this by defaulting each outcome
        // lookup to 0.0, and for consistency by checking for null.
        val firstHalfMarket = analysedMatch.markets["firsthalf1x2result"]
        val secondHalfMarket = analysedMatch.markets["secondhalf1x2result"]
        val fullTimeMarket = analysedMatch.markets["fulltime1x2result"]
        val htFtMarket = analysedMatch.markets["halftimefulltimeresult"]
        // Each result is cast to Map<String, Double>. Outcomes are then looked up by the keys
        // "home", "away" and "draw", with 0.0 when a key is absent.
        val firstHalfProbabilities = (MarketProbabilityCalculator.normalizedProbabilities(firstHalfMarket) as Map<String, Double>)
        val secondHalfProbabilities = (MarketProbabilityCalculator.normalizedProbabilities(secondHalfMarket) as Map<String, Double>)
        val fullTimeProbabilities = (MarketProbabilityCalculator.normalizedProbabilities(fullTimeMarket) as Map<String, Double>)

        // How far the HT/FT market deviates from the product of the half-time and full-time results
        val htFtConsistency = if (htFtMarket != null && firstHalfMarket != null && fullTimeMarket != null) {
            val htFtOutcomes = (MarketProbabilityCalculator.normalizedProbabilities(htFtMarket) as Map<String, Double>)
            val firstHalfOutcomes = (MarketProbabilityCalculator.normalizedProbabilities(firstHalfMarket) as Map<String, Double>)
            val fullTimeOutcomes = (MarketProbabilityCalculator.normalizedProbabilities(fullTimeMarket) as Map<String, Double>)
            // For example, homehome 0.30 against a first-half home of 0.40 times a full-time home
            // of 0.50 (0.20) gives a deviation of 0.10 and afterHome 90. Then awayaway 0.15
            // against 0.30 × 0.40 = 0.12 gives 0.03, so the consistency is 87.
            val homeDeviation = abs(
                (htFtOutcomes["homehome"] ?: 0.0) -
                    (firstHalfOutcomes["home"] ?: 0.0) * (fullTimeOutcomes["home"] ?: 0.0)
            )
            val afterHome = 100.0 - homeDeviation * 100
            val awayDeviation = abs(
                (htFtOutcomes["awayaway"] ?: 0.0) -
                    (firstHalfOutcomes["away"] ?: 0.0) * (fullTimeOutcomes["away"] ?: 0.0)
            )
            // The sum of both deviations is clamped at 0, so large mismatches give 0.0 rather than
            // a negative percentage.
            max(afterHome - awayDeviation * 100, 0.0)
        } else {
            // When any of the three markets is missing, consistency is 0.0. It then shows as 0.0%
            // and is never highlighted.
            0.0
        }

        // Both helpers take a side and the first-half and full-time maps. Their results are later
        // compared against percentage thresholds and printed without scaling.
        val homeLeadRetention = MarketProbabilityCalculator.fullTimeGoalPercentage("home", firstHalfProbabilities, fullTimeProbabilities)
        val awayLeadRetention = MarketProbabilityCalculator.fullTimeGoalPercentage("away", firstHalfProbabilities, fullTimeProbabilities)
        val drawToHome = MarketProbabilityCalculator.halfGoalPercentage("home", firstHalfProbabilities, fullTimeProbabilities)
        val drawToAway = MarketProbabilityCalculator.halfGoalPercentage("away", firstHalfProbabilities, fullTimeProbabilities)

        // The arguments are positional: home, then away, then draw, each as first half, second
        // half and full time, followed by the two retentions, the two draw progressions and
        // consistency. This order must match the constructor's parameter order.
        val htFt = HalfTimeFullTimeResult(
            firstHalfProbabilities["home"] ?: 0.0,
            secondHalfProbabilities["home"] ?: 0.0,
            fullTimeProbabilities["home"] ?: 0.0,
            firstHalfProbabilities["away"] ?: 0.0,
            secondHalfProbabilities["away"] ?: 0.0,
            fullTimeProbabilities["away"] ?: 0.0,
            firstHalfProbabilities["draw"] ?: 0.0,
            secondHalfProbabilities["draw"] ?: 0.0,
            fullTimeProbabilities["draw"] ?: 0.0,
            homeLeadRetention,
            awayLeadRetention,
            drawToHome,
            drawToAway,
            htFtConsistency
        )

        val firstHalfGoalsMarket = analysedMatch.markets["firsthalfoverundergoals"]
        val secondHalfGoalsMarket = analysedMatch.markets["secondhalfoverundergoals"]
        val firstHalfBttsMarket = analysedMatch.markets["firsthalfbothteamstoscore"]
        val secondHalfBttsMarket = analysedMatch.markets["secondhalfbothteamstoscore"]
        val firstHalfGoals = MarketProbabilityCalculator.estimateExpectedGoals(firstHalfGoalsMarket)
        val secondHalfGoals = MarketProbabilityCalculator.estimateExpectedGoals(secondHalfGoalsMarket)
        // The total is the sum of the two half estimates, so a missing half market lowers the
        // total by whatever the estimate returns for it.
        val totalGoals = firstHalfGoals + secondHalfGoals
        val firstHalfBtts = MarketProbabilityCalculator.bttsProbability(firstHalfBttsMarket)
        val secondHalfBtts = MarketProbabilityCalculator.bttsProbability(secondHalfBttsMarket)
        // If the total is not positive, both shares fall back to 50, which avoids a division by
        // zero and selects BALANCED. For example, 0.9 and 1.5 expected goals give a total of 2.4,
        // with shares of 37.5 and 62.5.
        val firstHalfShare = if (totalGoals > 0.0) firstHalfGoals / totalGoals * 100 else 50.0
        val secondHalfShare = if (totalGoals > 0.0) secondHalfGoals / totalGoals * 100 else 50.0

        val scoring = HalfScoringExpectancyResult(
            firstHalfGoals,
            secondHalfGoals,
            totalGoals,
            firstHalfShare,
            secondHalfShare,
            firstHalfBtts,
            secondHalfBtts,
            if (firstHalfShare > 60.0) ScoringPattern.FIRST_HALF_DOMINATED
            else if (firstHalfShare < 40.0) ScoringPattern.SECOND_HALF_DOMINATED
            else ScoringPattern.BALANCED
        )

        // Each rule below is checked on its own, so several insights can appear. Because the
        // shares sum to 100, at most one of the two goal-share insights can fire.
        val insights = mutableListOf<String>()

        if (scoring.firstHalfGoalPercentage > 60) {
            insights.add("Teams tend to score more in first half (${String.format("%.1f", scoring.firstHalfGoalPercentage)}%), consider first half over goals markets")
        }
        if (scoring.secondHalfGoalPercentage > 60) {
            insights.add("Teams tend to score more in second half (${String.format("%.1f", scoring.secondHalfGoalPercentage)}%), consider second half over goals markets")
        }

        // The 70 and 40 thresholds here are stricter than the 65 and 35 used for highlighting in
        // drawLeadSection. A value can therefore be highlighted without producing an insight.
        if (htFt.homeLeadRetention > 70) {
            insights.add("Home team has strong lead retention (${String.format("%.1f", htFt.homeLeadRetention)}%), good for HT/FT home/home bet")
        }
        if (htFt.awayLeadRetention > 70) {
            insights.add("Away team has strong lead retention (${String.format("%.1f", htFt.awayLeadRetention)}%), good for HT/FT away/away bet")
        }

        if (htFt.drawProgressionHome > 40) {
            insights.add("High draw-to-home win progression (${String.format("%.1f", htFt.drawProgressionHome)}%), consider HT/FT draw/home bet")
        }
        if (htFt.drawProgressionAway > 40) {
            insights.add("High draw-to-away win progression (${String.format("%.1f", htFt.drawProgressionAway)}%), consider HT/FT draw/away bet")
        }

        // The BTTS values are fractions. Probabilities between 0.4 and 0.5 trigger neither rule.
        if (scoring.firstHalfBttsProb > 0.5 && scoring.secondHalfBttsProb < 0.4) {
            insights.add("Both teams likely to score in first half but not second, consider first half BTTS")
        }
        if (scoring.firstHalfBttsProb < 0.4 && scoring.secondHalfBttsProb > 0.5) {
            insights.add("Both teams likely to score in second half but not first, consider second half BTTS")
        }

        // The fallback guarantees the list is never empty, so the insights card always has at
        // least one bullet.
        if (insights.isEmpty()) {
            insights.add("No strong half-time patterns detected, consider standard markets")
        }

        // The mutable list is copied into a new ArrayList for the result.
        HalfComparativeAnalysisResult(htFt, scoring, ArrayList(insights))
    }

    // This state is not keyed by match, so it survives a change of match. initialShowAll is read
    // only when the state is first created.
    val expandedState = remember { mutableStateOf(initialShowAll) }
    // The animation target follows the flag, moving to 180 when expanded and back to 0 when
    // collapsed.
    val rotationState = animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        label = "rotation"
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1929)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // isPremium is passed through, so the card built here decides how premium access changes
        // what is shown. Its returned content is invoked with the outer card's ColumnScope.
        HalfComparativeAnalysisCard(expandedState, rotationState, isPremium, comparativeAnalysis).invoke(this)
        }
}

/** The scoring pattern card's body: the pattern's text in its colour. */
@Composable
private fun ScoringPatternCardContent(patternText: String, patternColor: Color) {
    // The padding sits on the Text, so the 12dp inset is inside the card's rounded background.
    Text(
        text = patternText,
        modifier = Modifier.padding(12.dp),
        color = patternColor,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodySmall
    )
}
