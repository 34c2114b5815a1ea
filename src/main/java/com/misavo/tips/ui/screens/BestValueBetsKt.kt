package com.misavo.tips.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.R
import com.misavo.tips.domain.model.ImpliedProbabilityAnalyzer
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorEvents
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.layout.CardSize
import app.theme.AppColors

/**
 * Match verdict card. Paddings and sizes follow [cardSize]; when unlocked, the shown confidence
 * comes from the first of the 1X2, draw-no-bet and double-chance predictions that clears its threshold.
 */
@Composable
fun MatchVerdictRow(
    match: Match,
    homeTeam: String,
    awayTeam: String,
    verdict: Verdict,
    isUnlocked: Boolean = false,
    jalveDorViewModel: JalveDorViewModel,
    isExpanded: Boolean = false,
    onSelect: (marketType: String, selection: String) -> Unit = { _, _ -> },
    cardSize: CardSize = CardSize.COMPACT
) {
    // Three states: null means never toggled, which hides the odds card just like false. The `!=
    // true` toggle maps null to true, true to false, and false to true.
    var expandedCardVisible by remember { mutableStateOf<Boolean?>(null) }

    // Analyzer and most likely exact score, recomputed when the match changes
    val analyzer = remember(match) { ImpliedProbabilityAnalyzer(match.markets) }
    // Keyed on match like the analyzer, so the exact-score triple is recomputed only when the
    // match changes.
    val (mostLikelyOutcome, mostLikelyProb, mostLikelyConf) = remember(match) {
        analyzer.getHighestExactGoalProbability()
    }

    // Dynamic sizing based on cardSize
    val cardPadding = when (cardSize) {
        CardSize.COMPACT -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.EXPANDED -> 20.dp
    }
    
    val cardContentPadding = when (cardSize) {
        CardSize.COMPACT -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.EXPANDED -> 12.dp
    }
    
    val mainCardWidth = 1.0f // Full width for all card sizes
    
    val titleFontSize = when (cardSize) {
        CardSize.COMPACT -> 18.sp
        CardSize.MEDIUM -> 20.sp
        CardSize.EXPANDED -> 22.sp
    }
    
    val teamFontSize = when (cardSize) {
        CardSize.COMPACT -> 16.sp
        CardSize.MEDIUM -> 18.sp
        CardSize.EXPANDED -> 20.sp
    }
    
    val confidenceFontSize = when (cardSize) {
        CardSize.COMPACT -> 14.sp
        CardSize.MEDIUM -> 15.sp
        CardSize.EXPANDED -> 16.sp
    }
    
    val predictionFontSize = when (cardSize) {
        CardSize.COMPACT -> 12.sp
        CardSize.MEDIUM -> 13.sp
        CardSize.EXPANDED -> 14.sp
    }
    
    val verticalPadding = when (cardSize) {
        CardSize.COMPACT -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.EXPANDED -> 20.dp
    }

    // Confidence of the first market that clears its threshold, falling back to 1X2
    val betConfidenceToShow = if (isUnlocked) {
        // Runs the full analysis on every recomposition while unlocked. A missing key or an
        // unexpected type falls back to an empty map, so probabilities become 0.0 and texts become
        // "N/A".
        val predictions = analyzer.performCompleteAnalysis()["matchOutcomePredictions"] as? Map<*, *> ?: emptyMap<String, Any>()
        val bestPredictions = predictions["bestPredictions"] as? Map<*, *> ?: emptyMap<String, Any>()

        val outcome1X2 = bestPredictions["1X2"] as? Map<*, *> ?: emptyMap<String, Any>()
        // The value is only read if it is a Double. An Int or Float probability counts as 0.0 and
        // will fail every threshold.
        val prob1X2 = outcome1X2["probability"] as? Double ?: 0.0
        val conf1X2 = outcome1X2["confidence"] as? String ?: "N/A"
        val pred1X2 = outcome1X2["prediction"] as? String ?: "N/A"

        val outcomeDNB = bestPredictions["drawNoBet"] as? Map<*, *> ?: emptyMap<String, Any>()
        val predDNB = outcomeDNB["prediction"] as? String ?: "N/A"
        val probDNB = outcomeDNB["probability"] as? Double ?: 0.0
        val confDNB = outcomeDNB["confidence"] as? String ?: "N/A"

        val outcomeDC = bestPredictions["doubleChance"] as? Map<*, *> ?: emptyMap<String, Any>()
        val predDC = outcomeDC["prediction"] as? String ?: "N/A"
        val probDC = outcomeDC["probability"] as? Double ?: 0.0
        val confDC = outcomeDC["confidence"] as? String ?: "N/A"

        // Order matters: 1X2 is checked first, so a 1X2 probability of 0.56 wins even over a
        // double-chance probability of 0.95. If nothing clears its threshold, the 1X2 entry is
        // still used, even below 0.55. With no analysis data at all, the header shows "N/A".
        when {
            prob1X2 >= 0.55 -> Prediction(pred1X2, prob1X2, conf1X2, "1X2").confidence
            probDNB >= 0.65 -> Prediction(predDNB, probDNB, confDNB, "DNB").confidence
            probDC >= 0.80 -> Prediction(predDC, probDC, confDC, "DC").confidence
            else -> Prediction(pred1X2, prob1X2, conf1X2, "1X2").confidence
        }
    } else {
        // While locked, the header shows the verdict's own confidence, and no analysis is run for
        // it.
        verdict.confidenceLevel
    }

    val mostLikelyResult = mostLikelyOutcome
    val mostLikelyProbability = mostLikelyProb
    val mostLikelyConfidence = mostLikelyConf

    // The corner radius reuses the content padding, so it is 8, 10 or 12 dp depending on the card
    // size.
    Card(
        modifier = Modifier
            .fillMaxWidth(mainCardWidth)
            .padding(bottom = 8.dp),
        shape = RoundedCornerShape(cardContentPadding),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1929)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // Main match card
            Column(
                modifier = Modifier.padding(cardContentPadding)
            ) {
                // Header with prediction
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = betConfidenceToShow,
                            color = AppColors.silver,
                            fontWeight = FontWeight.Bold
                        )
                        if (isUnlocked) {
                            BestPredictionMessage(
                                if (match.status?.uppercase() == "FINISHED") {
                                    UiText.Resource(R.string.pulsing_bet_result)
                                } else {
                                    UiText.Resource(R.string.pulsing_best_prediction)
                                }
                            ) {
                                expandedCardVisible = expandedCardVisible != true
                            }
                        }
                    }
                    // The chip always receives the most likely exact score. isUnlocked and
                    // finished are passed on for the chip to decide what to reveal.
                    HeaderPredictionChip(
                        predictionText = mostLikelyResult,
                        probability = mostLikelyProbability,
                        confidence = mostLikelyConfidence,
                        isUnlocked = isUnlocked,
                        finished = match.status?.uppercase() == "FINISHED"
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                Divider(color = Color.White.copy(alpha = 0.3f), thickness = 0.5.dp)
                Spacer(modifier = Modifier.height(8.dp))
                
                // Prediction section
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 1.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = AppColors.electricBlue.copy(alpha = 0.15f)
                    ),
                    shape = AppStyles.rounded12,
                    border = BorderStroke(1.dp, AppColors.electricBlue.copy(alpha = 0.3f))
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = cardPadding, vertical = cardPadding)
                    ) {
                        Spacer(modifier = Modifier.height(2.dp))

                        if (isUnlocked) {

                            // Determine if match is finished
                            val isFinished = match.status?.uppercase() == "FINISHED"

                            // Post-match outcome and best predictions
                            val postMatchOutcome = match.derivedPostMatchOutcome
                            // A second analyzer is built and the full analysis is rerun on every
                            // recomposition of this branch, separate from the remembered analyzer
                            // above.
                            val bestPredictions = (ImpliedProbabilityAnalyzer(match.markets)
                                .performCompleteAnalysis()["matchOutcomePredictions"] as? Map<*, *>)?.let { it["bestPredictions"] as? Map<*, *> }

                            // Best prediction by market threshold
                            val bestResultPrediction: Prediction? = run {
                                val outcome1X2 = bestPredictions?.get("1X2") as? Map<*, *>
                                val probability1X2 = outcome1X2?.get("probability") as? Double ?: 0.0
                                val confidence1X2 = outcome1X2?.get("confidence") as? String ?: "N/A"
                                val prediction1X2 = outcome1X2?.get("prediction") as? String ?: "N/A"

                                val outcomeDNB = bestPredictions?.get("drawNoBet") as? Map<*, *>
                                val predictionDNB = outcomeDNB?.get("prediction") as? String ?: "N/A"
                                val probabilityDNB = outcomeDNB?.get("probability") as? Double ?: 0.0
                                val confidenceDNB = outcomeDNB?.get("confidence") as? String ?: "N/A"

                                val outcomeDoubleChance = bestPredictions?.get("doubleChance") as? Map<*, *>
                                val predictionDoubleChance = outcomeDoubleChance?.get("prediction") as? String ?: "N/A"
                                val probabilityDoubleChance = outcomeDoubleChance?.get("probability") as? Double ?: 0.0
                                val confidenceDoubleChance = outcomeDoubleChance?.get("confidence") as? String ?: "N/A"

                                // These thresholds and their order repeat those used for the
                                // header confidence. Both must change together, or the header
                                // confidence and the button will describe different markets. This
                                // when always yields a Prediction, so the ?. fallbacks below never
                                // fire while it stays this way.
                                when {
                                    probability1X2 >= 0.55 -> Prediction(prediction1X2, probability1X2, confidence1X2, "1X2")
                                    probabilityDNB >= 0.65 -> Prediction(predictionDNB, probabilityDNB, confidenceDNB, "DNB")
                                    probabilityDoubleChance >= 0.80 -> Prediction(predictionDoubleChance, probabilityDoubleChance, confidenceDoubleChance, "DC")
                                    else -> Prediction(prediction1X2, probability1X2, confidence1X2, "1X2")
                                }
                            }

                            Column(
                                verticalArrangement = Arrangement.SpaceBetween,
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Column(modifier = Modifier.weight(0.35f)) {
                                    // Hint text
                                    Text(
                                        "",
                                        color = AppColors.textSecondary,
                                        fontSize = 10.sp
                                    )
                                }

                                Spacer(modifier = Modifier.height(4.dp))

                                // Action buttons
                                androidx.compose.foundation.layout.FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                                    verticalArrangement = Arrangement.spacedBy(6.dp),
                                    modifier = Modifier.fillMaxWidth(),
                                    maxItemsInEachRow = 4
                                ) {
                                    // When a post-match outcome exists but the status is not
                                    // FINISHED, neither branch matches and the row is left empty.
                                    if (postMatchOutcome == null) {
                                        OutcomeButton(
                                            text = "${bestResultPrediction?.prediction ?: "N/A"} ",
                                            probability = (bestResultPrediction?.probability ?: 0.0),
                                            confidence = bestResultPrediction?.confidence ?: "N/A",
                                            accentColor = AppColors.electricBlue,
                                            showProbability = true,
                                            onClick = {
                                                expandedCardVisible = expandedCardVisible != true
                                                onSelect("PRED", bestResultPrediction?.prediction ?: "N/A")
                                            }
                                        )
                                    } else if (isFinished) {
                                        // Final score card, shown only when finished
                                        CoreMarketCard(
                                            title = "Real Final Score",
                                            calculatedHome = match.result?.score?.home,
                                            calculatedAway = match.result?.score?.away,
                                            actualHome = match.result?.score?.home,
                                            actualAway = match.result?.score?.away,
                                            betType = BetType.CORRECT_SCORE,
                                            modifier = Modifier.weight(1f)
                                        ) { _, _ ->
                                            jalveDorViewModel.processEvent(
                                                JalveDorEvents.SelectionAdded(
                                                    matchId = match.id,
                                                    homeTeam = match.teams.home,
                                                    awayTeam = match.teams.away,
                                                    marketType = "RESULT",
                                                    selection = "Real Final Score",
                                                    odds = 0.0 // No odds for result betting
                                                )
                                            )
                                            // The selection is added with odds 0.0 before the odds
                                            // card is toggled and the caller is notified.
                                            expandedCardVisible = expandedCardVisible != true
                                            onSelect("RESULT", "Real Final Score")
                                        }
                                    }
                                }
                            }
                        } else {
                            // While locked, three placeholder cards are shown with no calculated
                            // scores. The lambda forwards its two arguments in the order received.
                            CoreMarketCard(
                                title = match.teams.home,
                                calculatedHome = null,
                                calculatedAway = null,
                                betType = BetType.CORRECT_SCORE,
                                onSelect = { selection, marketType -> onSelect(selection, marketType) }
                            )
                            Spacer(Modifier.height(8.dp))
                            CoreMarketCard(
                                title = match.teams.away,
                                calculatedHome = null,
                                calculatedAway = null,
                                betType = BetType.CORRECT_SCORE,
                                onSelect = { selection, marketType -> onSelect(selection, marketType) }
                            )
                            Spacer(Modifier.height(8.dp))
                            CoreMarketCard(
                                title = "2-Way Winner",
                                calculatedHome = null,
                                calculatedAway = null,
                                betType = BetType.RESULT,
                                onSelect = { selection, marketType -> onSelect(selection, marketType) }
                            )
                        }
                    }
                }

                if (isUnlocked) {
                    Spacer(Modifier.height(8.dp))

                    // The odds card shows only after the first toggle to true. The initial null
                    // keeps it hidden.
                    AnimateContent(visible = expandedCardVisible == true) {
                        MarketOddsCard(match = match)
                    }
                }
            }
    }
}

@Composable
fun SelectionButton(
    selectionName: String,
    amount: Double,
    enabled: Boolean,
    selected: Boolean,
    isBest: Boolean,
    onSortClick: (String, String) -> Unit,
    marketType: String,
    selection: String,
    extra: String?,
    modifier: Modifier = Modifier,
    pulsing: Boolean = false,
    onClick: () -> Unit,
    windowSizeClass: CardSize
) {
    // Dynamic sizing based on windowSizeClass
    val (buttonHeight, buttonFontSize) = when (windowSizeClass) {
        // size() sets width and height together, so buttons are square. For example, a COMPACT
        // button is 28 by 28 dp.
        CardSize.COMPACT -> 28.dp to 11.sp
        CardSize.MEDIUM -> 32.dp to 12.sp
        CardSize.EXPANDED -> 40.dp to 14.sp
    }
    
    // A 300 ms color transition between the selected and unselected colors.
    val animatedColor by animateColorAsState(
        targetValue = if (selected) AppColors.silver
        else AppColors.blue,
        animationSpec = tween(300), label = "selectionButtonColor"
    )

    // This reduces to enabled && amount > 0.0 whichever way isBest is set. isBest only chooses
    // which callback runs when the button is tapped.
    val canSelect = enabled && isBest && amount > 0.0 || (enabled && !isBest && amount > 0.0)
    val displayText = when {
        // enabled is checked before amount, so a disabled button shows the escaped glyph even when
        // it has a positive amount.
        !enabled -> "\uD83D\uDD12"
        // Formats with the default locale, so 1.5 shows as "1.50", or "1,50" where the comma is
        // the decimal separator.
        amount > 0.0 -> "%.2f".format(amount)
        else -> "-"
    }

    // Alpha driven by the pulse and selection animations
    val alpha = remember { Animatable(1f) }

    // Pulsing animation
    LaunchedEffect(pulsing) {
        // Both effects drive the same alpha. A change of key cancels that effect's previous
        // coroutine and starts a new one.
        PulseAnimationCoroutine(pulsing, alpha)
    }

    // Animation when the selection changes
    LaunchedEffect(selected) {
        // The alpha is only applied while pulsing, so this animation has no visible effect on a
        // non-pulsing button.
        ScalePulseAnimation(selected, alpha)
    }

    val buttonModifier = if (pulsing) {
        modifier
            .size(buttonHeight)
            .alpha(alpha.value)
            .border(2.dp, Color.Yellow)
    } else {
        modifier.size(buttonHeight)
    }

    Surface(
        modifier = buttonModifier.clickable(enabled = canSelect) {
            // Tapping the best selection reports its market and selection through onSortClick
            // instead of calling onClick.
            if (isBest) onSortClick(marketType, selection) else onClick()
        },
        shape = RoundedCornerShape(4.dp),
        color = animatedColor,
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        Text(text = displayText, fontSize = buttonFontSize)
    }
}
