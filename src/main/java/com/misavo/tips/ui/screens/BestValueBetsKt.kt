/*
 * Renders the match tips screen in Compose: a verdict card for each match, odds selection buttons,
 * a team form list and a market list, plus helpers that read form, points and team names from a
 * Match. MatchVerdictRow runs ImpliedProbabilityAnalyzer over the match markets. When the card is
 * unlocked, it picks the prediction to show by testing 1X2, draw-no-bet and double-chance against
 * fixed probability thresholds, and its local expandedCardVisible state shows or hides a
 * MarketOddsCard below. MatchFormList turns the match's keyed form lists into FormItem rows that
 * FormRow renders, and FormRow swaps in all-win placeholders when the user is signed out or the
 * data is unknown. Both list screens report back whether the list has left its top position, and
 * the selection buttons send taps either to a sort callback or, through JalveDorViewModel, to the
 * bet slip.
 */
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.domain.model.Market
import com.misavo.tips.presentation.naming.NamingViewModel
import theme.TextSecondary
import util.rememberCardSize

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
    cardSize: CardSize = CardSize.SMALL
) {
    // This flag has three states. Null means the user has never toggled it, so the odds card
    // starts hidden. Every toggle below assigns `expandedCardVisible != true`, which turns null or
    // false into true and true into false. Only the value true shows MarketOddsCard.
    var expandedCardVisible by remember { mutableStateOf<Boolean?>(null) }

    // Analyzer and most likely exact score, recomputed when the match changes
    val analyzer = remember(match) { ImpliedProbabilityAnalyzer(match.markets) }
    // This value is remembered with the match as its key, so the exact-score lookup runs again
    // only when a different Match arrives. The outcome, probability and confidence it returns go
    // only to HeaderPredictionChip, apart from the 1X2/DNB/DC pick below.
    val (mostLikelyOutcome, mostLikelyProb, mostLikelyConf) = remember(match) {
        analyzer.getHighestExactGoalProbability()
    }

    // Dynamic sizing based on cardSize
    val cardPadding = when (cardSize) {
        // Each of these when expressions covers the three CardSize values and has no else branch.
        // If a size is added to CardSize, these fail to compile until a branch for the new size
        // exists.
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }
    
    // This value also sets the outer card's corner radius. SMALL therefore gives 8dp of inner
    // padding and 8dp rounded corners, and LARGE gives 12dp of each.
    val cardContentPadding = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }
    
    // This fraction goes to fillMaxWidth, so 1.0f takes the whole width the parent offers,
    // whatever the card size.
    val mainCardWidth = 1.0f // Full width for all card sizes
    
    val titleFontSize = when (cardSize) {
        CardSize.SMALL -> 18.sp
        CardSize.MEDIUM -> 20.sp
        CardSize.LARGE -> 22.sp
    }
    
    val teamFontSize = when (cardSize) {
        CardSize.SMALL -> 16.sp
        CardSize.MEDIUM -> 18.sp
        CardSize.LARGE -> 20.sp
    }
    
    val confidenceFontSize = when (cardSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 15.sp
        CardSize.LARGE -> 16.sp
    }
    
    val predictionFontSize = when (cardSize) {
        CardSize.SMALL -> 12.sp
        CardSize.MEDIUM -> 13.sp
        CardSize.LARGE -> 14.sp
    }
    
    val verticalPadding = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    // Confidence of the first market that clears its threshold, falling back to 1X2
    val betConfidenceToShow = if (isUnlocked) {
        // performCompleteAnalysis returns a loosely typed map. Every lookup here is cast with as?
        // and falls back to an empty map, so a missing key or a value of the wrong type gives
        // probability 0.0 and the text "N/A" instead of throwing.
        val predictions = analyzer.performCompleteAnalysis()["matchOutcomePredictions"] as? Map<*, *> ?: emptyMap<String, Any>()
        val bestPredictions = predictions["bestPredictions"] as? Map<*, *> ?: emptyMap<String, Any>()

        val outcome1X2 = bestPredictions["1X2"] as? Map<*, *> ?: emptyMap<String, Any>()
        // The cast only succeeds for a Double. A probability stored as Int or Float fails the as?
        // cast, counts as 0.0 and so can never clear a threshold.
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

        // The thresholds are tested in a fixed order, and 1X2 wins at 0.55 or more even when
        // another market is higher. Example: 1X2 0.50, DNB 0.70 and DC 0.90 give DNB's confidence.
        // 1X2 0.40, DNB 0.60 and DC 0.78 clear nothing and fall back to 1X2's confidence.
        when {
            prob1X2 >= 0.55 -> Prediction(pred1X2, prob1X2, conf1X2, "1X2").confidence
            probDNB >= 0.65 -> Prediction(predDNB, probDNB, confDNB, "DNB").confidence
            probDC >= 0.80 -> Prediction(predDC, probDC, confDC, "DC").confidence
            else -> Prediction(pred1X2, prob1X2, conf1X2, "1X2").confidence
        }
    } else {
        // A locked card shows the verdict's own confidence label, and the analyzer is not asked
        // for predictions.
        verdict.confidenceLevel
    }

    val mostLikelyResult = mostLikelyOutcome
    val mostLikelyProbability = mostLikelyProb
    val mostLikelyConfidence = mostLikelyConf

    // The outer card uses a fixed dark container colour and 4dp elevation, and an 8dp bottom gap
    // separates it from the next card in a list.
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
                    // The text column takes weight 1f so it absorbs the spare width, and
                    // HeaderPredictionChip keeps only the width it measures.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = betConfidenceToShow,
                            color = AppColors.silver,
                            fontWeight = FontWeight.Bold
                        )
                        // The message and its tap target appear only when the card is unlocked.
                        // Tapping the message toggles the same flag as the outcome button, so both
                        // open and close one odds card.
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
                    // The chip always shows the remembered exact-score result, whatever the card
                    // picks from 1X2, DNB or DC. It receives the unlocked and finished flags so it
                    // can present itself for each of those cases.
                    HeaderPredictionChip(
                        predictionText = mostLikelyResult,
                        probability = mostLikelyProbability,
                        confidence = mostLikelyConfidence,
                        isUnlocked = isUnlocked,
                        finished = match.status?.uppercase() == "FINISHED"
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                // The divider sits between two 8dp spacers, 0.5dp thick in white at 30% alpha.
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

                        // The unlocked branch shows either the prediction button or the final
                        // score. The locked branch shows three placeholder market cards without
                        // scores.
                        if (isUnlocked) {

                            // Determine if match is finished
                            val isFinished = match.status?.uppercase() == "FINISHED"

                            // Post-match outcome and best predictions
                            val postMatchOutcome = match.derivedPostMatchOutcome
                            // A new analyzer is built from match.markets here instead of reusing
                            // the remembered one. If any level of the result map is missing,
                            // bestPredictions is null, and the safe calls below then fall back to
                            // 0.0 and "N/A".
                            val bestPredictions = (ImpliedProbabilityAnalyzer(match.markets)
                                .performCompleteAnalysis()["matchOutcomePredictions"] as? Map<*, *>)?.let { it["bestPredictions"] as? Map<*, *> }

                            // Best prediction by market threshold
                            val bestResultPrediction: Prediction? = run {
                                // This uses the same rule as betConfidenceToShow but keeps the
                                // whole Prediction, so the button can show its text and
                                // probability. The header label and this button agree only while
                                // both places use the same thresholds and order, so they must be
                                // changed together.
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

                                // Example: 1X2 0.58 gives the 1X2 prediction at once. 1X2 0.52
                                // with DNB 0.64 and DC 0.81 gives the DC prediction labelled "DC".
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
                                // This column holds an empty hint text and is weighted at 0.35f
                                // inside the outer column, which arranges its children with
                                // SpaceBetween.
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
                                    // When the match has no derived post-match outcome, the
                                    // prediction button is shown. Its tap toggles the odds card
                                    // and reports market "PRED" with the prediction text, or "N/A"
                                    // when there is none. When an outcome exists but the status is
                                    // not FINISHED, neither branch runs and the row stays empty.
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
                                            // This handler runs after a RESULT selection with zero
                                            // odds has been added to the JalveDor bet slip. It
                                            // then toggles the odds card and reports the same
                                            // market and label to the caller. The card above
                                            // receives the real score as both the calculated and
                                            // the actual values.
                                            expandedCardVisible = expandedCardVisible != true
                                            onSelect("RESULT", "Real Final Score")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Locked cards show placeholders: the home and away names with no
                            // scores, and a "2-Way Winner" result card. Their callbacks pass both
                            // arguments to onSelect in the order they receive them.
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

                // The odds card is composed only for unlocked cards, and it stays hidden until the
                // first toggle sets the flag to true.
                if (isUnlocked) {
                    Spacer(Modifier.height(8.dp))

                    // AnimateContent takes the flag compared with true, so the null starting state
                    // counts as hidden.
                    AnimateContent(visible = expandedCardVisible == true) {
                        MarketOddsCard(match = match)
                    }
                }
            }
    }
}

/**
 * A single odds button. Its size and font follow windowSizeClass, and its colour animates when it
 * is selected. It can pulse in alpha with a yellow border, and a tap goes to onSortClick or
 * onClick depending on isBest.
 */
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
        // Each size maps to a pair of button height and font size. The height also serves as the
        // button's width through size() below.
        CardSize.SMALL -> 28.dp to 11.sp
        CardSize.MEDIUM -> 32.dp to 12.sp
        CardSize.LARGE -> 40.dp to 14.sp
    }
    
    // When selected changes, the colour moves between silver and blue over 300 ms, so a tap fades
    // the button instead of switching its colour at once.
    val animatedColor by animateColorAsState(
        targetValue = if (selected) AppColors.silver
        else AppColors.blue,
        animationSpec = tween(300), label = "selectionButtonColor"
    )

    // The expression comes down to enabled together with a positive amount, because both isBest
    // branches require the same two things. isBest only decides which callback a tap fires.
    val canSelect = enabled && isBest && amount > 0.0 || (enabled && !isBest && amount > 0.0)
    val displayText = when {
        // A disabled button shows a fixed glyph whatever its amount. A positive amount shows two
        // decimals in the default locale's format, so 1.857 becomes "1.86", and zero or a negative
        // amount shows a dash.
        !enabled -> "\uD83D\uDD12"
        amount > 0.0 -> "%.2f".format(amount)
        else -> "-"
    }

    // Alpha driven by the pulse and selection animations
    val alpha = remember { Animatable(1f) }

    // Pulsing animation
    LaunchedEffect(pulsing) {
        // This effect restarts whenever pulsing changes, and the new run cancels the old one. It
        // animates the same alpha Animatable as the selection effect below.
        PulseAnimationCoroutine(pulsing, alpha)
    }

    // Animation when the selection changes
    LaunchedEffect(selected) {
        // This effect is keyed on selected, so it runs again on every selection change and can
        // overlap the pulse effect on the shared alpha.
        ScalePulseAnimation(selected, alpha)
    }

    // The animated alpha and the yellow border apply only while the button pulses. Otherwise
    // alpha.value is not read here, and the selection animation does not change the button's
    // opacity.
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
            // For a best selection, the tap passes the market type and selection to onSortClick.
            // Any other button calls its plain onClick.
            if (isBest) onSortClick(marketType, selection) else onClick()
        },
        shape = RoundedCornerShape(4.dp),
        color = animatedColor,
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        Text(text = displayText, fontSize = buttonFontSize)
    }
}

/**
 * Team form records for both sides of a match:
 * - Header with a note for users who are not signed in
 * - Overall and home/away sections
 * - Full time, first half and second half form for each team
 */
@Composable
fun MatchFormList(
    match: Match,
    isSignedIn: Boolean,
    listState: LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    onScrollChange: (Boolean) -> Unit
) {
    // The items are remembered with match.id as the key. A new Match with the same id keeps the
    // old form lists until the id changes.
    val formItems = remember(match.id) {
        val (homeTeam, awayTeam) = match.getTeamNames()

        // There are nine fixed rows: the page header, then an overall section and a home/away
        // section, each with full-time, first-half and second-half rows. The trailing true marks a
        // header. Home/away rows add "(Home)" and "(Away)" to the team names.
        listOf(
            FormItem("header", "Team Form Records", homeTeam, awayTeam, emptyList(), emptyList(), true, "Win (W), Draw (D), Loss (L) records for both teams"),

            FormItem("section_overall", "Overall Form", homeTeam, awayTeam, emptyList(), emptyList(), true),
            FormItem("overall_fulltime", "Full Time", homeTeam, awayTeam, match.getForm("homeoverallfulltimeform"), match.getForm("awayoverallfulltimeform")),
            FormItem("overall_firsthalf", "First Half", homeTeam, awayTeam, match.getForm("homeoverallfirsthalfform"), match.getForm("awayoverallfirsthalfform")),
            FormItem("overall_secondhalf", "Second Half", homeTeam, awayTeam, match.getForm("homeoverallsecondhalfform"), match.getForm("awayoverallsecondhalfform")),

            FormItem("section_homeaway", "Home/Away Form", homeTeam, awayTeam, emptyList(), emptyList(), true),
            FormItem("homeaway_fulltime", "Full Time", "$homeTeam (Home)", "$awayTeam (Away)", match.getForm("homeathomefulltimeform"), match.getForm("awayatawayfulltimeform")),
            FormItem("homeaway_firsthalf", "First Half", "$homeTeam (Home)", "$awayTeam (Away)", match.getForm("homeathomefirsthalfform"), match.getForm("awayatawayfirsthalfform")),
            FormItem("homeaway_secondhalf", "Second Half", "$homeTeam (Home)", "$awayTeam (Away)", match.getForm("homeathomesecondhalfform"), match.getForm("awayatawaysecondhalfform"))
        )
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        state = listState
    ) {
        // One list item is created for each FormItem index. TipListItemContent renders each index
        // over the same formItems list and sign-in flag.
        items(formItems.size, itemContent = androidx.compose.runtime.r_2.unchecked(TipListItemContent(formItems, isSignedIn)))
    }

    // Report the scroll position whenever the list moves
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        // The value is true once the list has moved off its top position, whether by a later first
        // item or a partial scroll within item 0. Because the effect is keyed on both values, it
        // runs again on every scroll step.
        onScrollChange(listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0)
    }
}

/**
 * Markets and their selections for a match, spaced according to the current card size.
 */
@Composable
fun MarketSortedList(
    match: Match,
    isSignedIn: Boolean,
    jalveDorViewModel: JalveDorViewModel,
    isEnabled: Boolean,
    onSortClick: (String, String) -> Unit,
    sortClick: String?,
    listState: LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    onScrollChange: (Boolean) -> Unit
) {
    // cardSize drives all the spacing and font values below, and it is also passed on to
    // JalveDorMatchesList.
    val cardSize = rememberCardSize()

    // Adaptive spacing based on card size
    val containerPadding = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val itemSpacing = when (cardSize) {
        CardSize.SMALL -> 12.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val headerSpacing = when (cardSize) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }

    val titleFontSize = when (cardSize) {
        CardSize.SMALL -> 16.sp
        CardSize.MEDIUM -> 18.sp
        CardSize.LARGE -> 20.sp
    }

    val buttonFontSize = when (cardSize) {
        CardSize.SMALL -> 14.sp
        CardSize.MEDIUM -> 15.sp
        CardSize.LARGE -> 16.sp
    }

    val (homeTeam, awayTeam) = match.getTeamNames()
    // The verdict comes from analyzeMatch and goes into the list builder as its sort order.
    val verdict = analyzeMatch(match)

    // The list body comes from JalveDorMatchesList. It receives the match, the team names, the
    // verdict, the view model, the sort callback and the spacing and font values derived from the
    // size. The header shows only when the user is signed in.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(containerPadding),
        state = listState,
        content =
            JalveDorMatchesList(
                showHeader = isSignedIn,
                itemSpacing = itemSpacing,
                match = match,
                title = homeTeam,
                subtitle = awayTeam,
                sortOrder = verdict,
                viewModel = jalveDorViewModel,
                selectedOnly = isEnabled,
                itemContent = onSortClick,
                listState = cardSize,
                gap = headerSpacing,
                color = buttonFontSize
            )
    )

    // Report the scroll position whenever the list moves
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        // As in MatchFormList, the callback receives true as soon as the list is scrolled off its
        // top position.
        onScrollChange(listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0)
    }
}

/**
 * Renders one FormItem in one of three ways: the page header, a section title, or a comparison
 * card of home and away form.
 */
@Composable
internal fun FormRow(
    item: FormItem,
    isSignedIn: Boolean
) {
    when {
        // Only the item with id "header" gets the title with the premium note. Signed-out users
        // also see an upgrade message and a 24dp gap below it. Every other header item gets a
        // plain title.
        item.isHeader && item.itemId == "header" -> {
            TitleWithPremiumNote(item.title, item.description, isSignedIn)
            Spacer(modifier = Modifier.height(16.dp))
            if (!isSignedIn) {
                MessageCard("Upgrade to view accurate team form data", "All form records are shown as wins when not signed in")
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        item.isHeader -> TitleText(item.title)

        else -> {
            // Without sign-in, or without any known result, every record is shown as a win
            val actualHomeForm = if (isSignedIn && item.homeData.any { it != "?" }) {
                item.homeData
            } else {
                listOf("W", "W", "W", "W", "W")
            }

            val actualAwayForm = if (isSignedIn && item.awayData.any { it != "?" }) {
                item.awayData
            } else {
                listOf("W", "W", "W", "W", "W")
            }

            ComparisonCard(item.title, actualHomeForm, actualAwayForm, item.homeTeam, item.awayTeam)
        }
    }
}

/**
 * Lays out a market as a row of selection labels above a matching row of odds buttons. In both
 * rows every column has weight 1f, and spacers pad the row up to maxOutcomes. Example: with
 * maxOutcomes 3 and two selections, each row gets one spacer, so the columns line up with
 * three-way markets. When there are more selections than maxOutcomes, no spacer is added.
 */
@Composable
private fun MarketOutcomeRow(
    availableSelections: List<Map.Entry<String, Double>>,
    maxOutcomes: Int,
    market: Market,
    match: Match,
    marketName: String?,
    selectionTitle: String?,
    isSignedIn: Boolean,
    isEnabled: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    deviceSize: String?,
    onSortClick: (String, String) -> Unit,
    cardSize: CardSize
) {
    // The NamingViewModel is obtained through Hilt for the current navigation or activity owner,
    // so rows on the same screen share one instance.
    val namingViewModel: NamingViewModel = hiltViewModel()

    // Header row with selection labels - uses weight to align with buttons below
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        availableSelections.forEach { (key, _) ->
            val displayLabel = when {
                // A correct-score market is recognised when its lowercased type name contains
                // "correctscore", and its keys go through convertScoreSelection. Every other
                // market asks NamingViewModel for a display name based on the market type and key.
                market.type.name.lowercase().contains("correctscore") -> convertScoreSelection(key)
                else -> namingViewModel.formatSelectionName(market.type.name, key)
            }
            Text(
                text = displayLabel,
                style = MaterialTheme.typography.bodySmall,
                color = TextSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
        }
        // Fill remaining columns if needed
        val remainingColumns = maxOutcomes - availableSelections.size
        if (remainingColumns > 0) {
            repeat(remainingColumns) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    Spacer(modifier = Modifier.height(4.dp))

    // Buttons row - same weight distribution as header
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        availableSelections.forEach { (key, actualOdds) ->
            val jalveDorState by jalveDorViewModel.state.collectAsState()

            // Check if this selection is in the bet slip
            val isSelected = if (isEnabled) {
                // In enabled mode, selection means the key equals selectionTitle, so at most one
                // button in the row is marked.
                selectionTitle == key
            } else {
                // Otherwise a key counts as selected when the bet slip holds an entry for this
                // match whose selection type and selection both equal this market and key,
                // ignoring case.
                jalveDorState.selections.any {
                    it.matchId == match.id &&
                    (it.selectionType.equals(market.type.name, ignoreCase = true) ||
                     (it.selectionType.equals("fulltime1x2result", ignoreCase = true) &&
                      market.type.name.equals("FULLTIME1X2RESULT", ignoreCase = true))) &&
                    it.selection.equals(key, ignoreCase = true)
                }
            }

            // Keying by the selection key ties each button's remembered animation state to its
            // selection rather than its position, so it survives when keys are reordered or
            // removed.
            androidx.compose.runtime.key(key) {
                // A tap builds a BetSelectionClick from the current slip state and invokes it
                // immediately. Its name callback reports true to onSelectionChanged whenever a
                // non-null name comes back.
                SelectionButton(
                    modifier = Modifier.weight(1f), // Each button takes equal 1/N width
                    title = "",
                    odds = actualOdds,
                    isActive = isSignedIn,
                    isToggleExisting = isEnabled,
                    showHeader = isSelected,
                    marketName = market.type.name,
                    selectionKey = key,
                    selectionTitle = selectionTitle,
                    isSelected = isSelected,
                    onSelectionChanged = { p1, p2 ->
                        BetSelectionClick(
                            isSignedIn,
                            isEnabled,
                            { name: String? -> onSelectionChanged(name != null) },
                            key,
                            isSelected,
                            jalveDorViewModel,
                            match,
                            market,
                            actualOdds,
                            androidx.compose.runtime.mutableStateOf(jalveDorState)
                        ).invoke()
                    },
                    onSortClick = { marketType, selection -> onSortClick(marketType, selection) },
                    cardSize = cardSize
                )
            }
        }
        // Fill remaining columns if needed
        val remainingColumns = maxOutcomes - availableSelections.size
        // These spacers match the ones in the header row, so the buttons stay under their labels.
        if (remainingColumns > 0) {
            repeat(remainingColumns) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

// Helpers that pick form strings, points lists and team names out of a match.
fun getForm(match: Match, type: String): List<String> {
    // Each known key returns the Match property with the same name, and any other key returns
    // null.
    val form: List<String>? = when (type) {
        "awayatawayfirsthalfform" -> match.awayatawayfirsthalfform
        "homeathomefirsthalfform" -> match.homeathomefirsthalfform
        "homeoverallfirsthalfform" -> match.homeoverallfirsthalfform
        "awayatawayfulltimeform" -> match.awayatawayfulltimeform
        "awayoverallfirsthalfform" -> match.awayoverallfirsthalfform
        "awayatawaysecondhalfform" -> match.awayatawaysecondhalfform
        "homeathomefulltimeform" -> match.homeathomefulltimeform
        "homeathomesecondhalfform" -> match.homeathomesecondhalfform
        "homeoverallsecondhalfform" -> match.homeoverallsecondhalfform
        "awayoverallfulltimeform" -> match.awayoverallfulltimeform
        "awayoverallsecondhalfform" -> match.awayoverallsecondhalfform
        "homeoverallfulltimeform" -> match.homeoverallfulltimeform
        else -> null
    }
    // At most the first five entries are returned. Example: seven results give the first five, and
    // three results stay three, with no padding. Missing form, from an unknown key or a null
    // property, gives five "?" entries, which FormRow treats as unknown.
    return form?.take(5) ?: List(5) { "?" }
}

fun getPoints(match: Match, type: String): List<Int> {
    // Each list is cut to its first ten entries. A missing or empty list falls back by key prefix:
    // ten 5s for keys starting with "home", ten 3s for "away" and ten 4s for any other key.
    // Example: "awayfirsthalfpoints" with no data gives ten 3s, and "total" gives ten 4s.
    val points: List<Int>? = when (type) {
        "homefulltimepoints" -> match.homefulltimepoints
        "homefirsthalfpoints" -> match.homefirsthalfpoints
        "homesecondhalfpoints" -> match.homesecondhalfpoints
        "awaysecondhalfpoints" -> match.awaysecondhalfpoints
        "awayfirsthalfpoints" -> match.awayfirsthalfpoints
        "awayfulltimepoints" -> match.awayfulltimepoints
        else -> null
    }
    // Missing or empty points fall back to a fixed value chosen by the key's side
    return points?.takeIf { it.isNotEmpty() }?.take(10)
        ?: if (type.startsWith("home")) List(10){5} else if(type.startsWith("away")) List(10){3} else List(10){4}
}

fun getTeamNames(match: Match): Pair<String, String> {
    // The split is on " vs " with spaces on both sides. "A vs B" gives ("A", "B"). "A v B" has no
    // separator, so it gives ("A v B", "Away Team"). "A vs B vs C" gives ("A", "B") and drops C.
    val teams = match.match.split(" vs ")
    val home = teams.getOrElse(0) { "Home Team" }
    val away = teams.getOrElse(1) { "Away Team" }
    return home to away
}

/** FormRow as compiled-form content calls it (TipListItemContent): composer and changed last. */
@JvmName("FormRowCompiled")
internal fun FormRow(item: FormItem, isSignedIn: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.r_2.compose(composer) { FormRow(item, isSignedIn) }
