/*
 * Builds the Compose pieces of a match card: odds buttons with a selection highlight and trend
 * symbols, form badge rows, a result card, a tip section and a bet row. OddsRow and TipSection
 * both draw their buttons with OddsButton, which adds OddsTrendIndicator when needed.
 * MatchResultCard shows form through TipsRow, and MatchBetRow wraps TipSection in a tappable card.
 * Selection is worked out again on each composition, either from the JalveDorState slip or from
 * per-match key sets. None of these functions change that state; taps only go to the callbacks
 * passed in.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.betting.OddsState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState
import kotlinx.coroutines.delay
import trends.OddsTrendsResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.Dp
import app.obnetro.JalveDorState
import app.obnetro.copy

// Lays out a row of tip results. Without data it shows six placeholder badges.
@Composable
fun TipsRow(isUpcoming: Boolean, data: List<String>?, dims: MatchCardDimensions) {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
        // Both conditions are needed. A null list, or isUpcoming false, sends the row to the
        // placeholder branch.
        if (isUpcoming && data != null) {
            // Only the first five entries are used. An empty list leaves feat empty and ends up as
            // six placeholders.
            val feat = data.take(5)
            // Pad the front with "?" so there are always five results
            val pads = List(5 - feat.size) { "?" }
            // With data [W, L], pads holds three "?" and full becomes [?, ?, ?, W, L]. take(5)
            // leaves it as is, since the two parts always add up to five.
            val full = (pads + feat).take(5)
            // One more "?" goes in front, so this branch also draws six badges. Nothing is
            // reordered: [W, L] ends as [?, ?, ?, ?, W, L].
            val sorted = listOf("?") + full
            // Each "?" badge gets true as its second argument, which marks it as a placeholder.
            sorted.forEach { v -> ResultBadge(v, v == "?", dims = dims) }
        } else {
            // Six placeholders keep the row the same width as the data branch.
            repeat(6) { ResultBadge("?", showFlagPlaceholder = true, dims = dims) }
        }
    }
}

// ============================================================================
// ENHANCED ODDS BUTTON WITH TREND AND PULSE
// ============================================================================
@Composable
fun OddsButton(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    dimens: MatchCardDimensions,
    colors: MatchCardColors,
    modifier: Modifier = Modifier,
    trend: String? = null,
    hasValueSignal: Boolean = true
) {
    // When isSelected flips, the fill fades over 300ms to the selected or unselected container
    // color instead of switching at once.
    val animatedContainerColor by animateColorAsState(
        targetValue = if (isSelected) colors.betSelectedContainer else colors.unselectedOddsContainer,
        animationSpec = tween(300),
        label = "oddsButtonColor"
    )

    // Short alpha pulse whenever the selection changes to selected
    val pulseAlpha = remember { Animatable(1f) }
    // The effect restarts whenever isSelected changes. A change to unselected runs nothing.
    // Reselecting mid-pulse cancels the running animation and starts again from the current alpha.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            // The dip to 0.6 and the return each take 150ms, 300ms in all, which matches the color
            // tween.
            pulseAlpha.animateTo(0.6f, tween(150))
            pulseAlpha.animateTo(1f, tween(150))
        }
    }

    // The caller's modifier comes first, so its weight or width applies before the height, shadow
    // and clip chosen below.
    Box(
        modifier = modifier
            .then(
                if (isSelected) {
                    // Shadow comes before clip so it isn't clipped away. The border is drawn last,
                    // over the background. alpha applies the pulse to the whole button.
                    Modifier
                        .height(dimens.oddsRowHeight)
                        .alpha(pulseAlpha.value)
                        .shadow(3.dp, RoundedCornerShape(6.dp))
                        .clip(RoundedCornerShape(6.dp))
                        .background(animatedContainerColor)
                        .border(BorderStroke(2.dp, Color.Yellow), RoundedCornerShape(6.dp)) // YELLOW BORDER
                } else {
                    // The unselected look has a 1dp shadow, no border and no pulse alpha. It still
                    // uses the animated color, so the fade-out stays visible.
                    Modifier
                        .height(dimens.oddsRowHeight)
                        .shadow(1.dp, RoundedCornerShape(6.dp))
                        .clip(RoundedCornerShape(6.dp))
                        .background(animatedContainerColor)
                }
            )
            .clickable(
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Color.White,
                    fontSize = dimens.oddValueTextSize,
                    fontWeight = FontWeight.Bold
                )
            )

            // The indicator shows when a trend is given or when there is no value signal; without
            // a signal it cycles even with a null trend. With a null trend and the default signal,
            // as in TipSection, nothing follows the label.
            if (trend != null || !hasValueSignal) {
                Spacer(modifier = Modifier.width(4.dp))
                OddsTrendIndicator(
                    trend = trend, // trend is String?
                    hasValueSignal = hasValueSignal,
                    modifier = Modifier,
                )
            }
        }
    }
}

// ============================================================================
// ODDS ROW AND LABELS
// ============================================================================
@Composable
fun OddsRow(
    oddsEnabled: Boolean,
    odds: List<Pair<String, Double>>,
    matchId: String,
    market: String,
    quickPick: JalveDorState?,
    prevTipKeysByMatch: Map<String, Set<String>>,
    sortState: SortState,
    onOddSelect: (String) -> Unit,
    viewModel: JalveDorViewModel,
    match: Match?,
    dimens: MatchCardDimensions,
    colors: MatchCardColors,
    oddsTrends: OddsTrendsResult? = null
) {
    // Each odd gets an equal share of the width through weight(1f), with 8dp gaps between buttons.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        odds.forEach { (label, value) ->
            // With a bet slip state and a match, selection comes from the slip; otherwise from earlier tips
            val isSelected = if (quickPick != null && match != null) {
                // All three fields must match. The match id is compared exactly; market and label
                // are compared ignoring case.
                quickPick.selections.any {
                    it.matchId == matchId &&
                        it.selectionType.equals(market, ignoreCase = true) &&
                        it.selection.equals(label, ignoreCase = true)
                }
            } else {
                // Either the label itself or "tip+" plus the label must be in this match's set,
                // compared exactly. A missing match id gives false. For example, {"tip+home"}
                // selects the "home" button.
                prevTipKeysByMatch[matchId]?.contains(label) == true ||
                    prevTipKeysByMatch[matchId]?.contains("tip+$label") == true
            }

            // Only the exact labels home, draw and away get a trend. Any other label, or a null
            // oddsTrends, gives null.
            val trend = when (label) {
                "home" -> oddsTrends?.homeTrend
                "draw" -> oddsTrends?.drawTrend
                "away" -> oddsTrends?.awayTrend
                else -> null
            }

            // hasValueSignal follows oddsEnabled. Disabled buttons therefore show the cycling
            // indicator, and enabled ones show only a real trend.
            OddsButton(
                label = if (oddsEnabled) {
                    // Positive odds are shown with two decimals in the default locale, so 1.857
                    // becomes "1.86". Zero or negative odds show "-".
                    if (value > 0) String.format("%.2f", value) else "-"
                } else {
                    "\uD83D\uDD12"
                },
                isSelected = isSelected,
                onClick = { onOddSelect(label) },
                enabled = oddsEnabled,
                dimens = dimens,
                colors = colors,
                modifier = Modifier.weight(1f),

                trend = trend,
                hasValueSignal = oddsEnabled
            )
        }
    }
}


@Composable
fun OddsLabels(
    dimens: MatchCardDimensions
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Three fixed captions, each weighted 1f and centered, form equal-width columns, the same
        // weighting OddsRow gives its buttons.
        listOf("Home Win", "Draw", "Away Win").forEach { label ->
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall.copy(
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = dimens.smallTextSize,
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Trend indicator: ▲ rise, ▼ drop, ■ flat. With a value signal it shows the given trend
 * (nothing for flat); without one it cycles through rise, flat and drop.
 */
@Composable
fun OddsTrendIndicator(
    trend: String?,
    hasValueSignal: Boolean,
    modifier: Modifier = Modifier,
) {
    // The flash never stops. Alpha eases from 1 to 0.4 over 500ms and back, one full cycle per
    // second, and applies to whichever symbol is shown.
    val infiniteTransition = rememberInfiniteTransition(label = "OddsStateFlash")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "FlashAlpha"
    )

    // Index into demoTrends (0=rise, 1=flat, 2=drop), advanced while there is no value signal
    val cycleIndex = remember { mutableIntStateOf(0) }
    // The list order sets the demo cycle: rise, flat, drop, then rise again.
    val demoTrends = listOf("rise", "flat", "drop")
    // The loop starts when hasValueSignal turns false. When it turns true the effect is cancelled,
    // and cycleIndex keeps its last value.
    LaunchedEffect(hasValueSignal) {
        if (!hasValueSignal) {
            while (true) {
                delay(1000)
                // The index advances once a second and wraps modulo 3 (0, 1, 2, 0), so each demo
                // symbol shows for one second.
                cycleIndex.intValue = (cycleIndex.intValue + 1) % demoTrends.size
            }
        }
    }

    // Map trend to display
    val t = if (hasValueSignal) trend?.lowercase() else demoTrends[cycleIndex.intValue]
    // A real flat trend maps to null, the same as an unknown word. The gray square appears only in
    // the demo cycle.
    val pick = when (t) {
        "rise"  -> "▲" to Color(0xFF00E5FF)
        "drop"  -> "▼" to Color(0xFFFF1744)
        "flat"  -> if (hasValueSignal) null
        else "■" to Color(0xFFBDBDBD) // gray
        else -> null
    }

    // When pick is null no Text is composed, so the indicator takes up no space.
    if (pick != null) {
        val (symbol, color) = pick
        Text(
            text = symbol,
            color = color.copy(alpha = alpha),
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            modifier = modifier
        )
    }
}

// Match result card: the result line, the form labels and the home/away form rows
// with the fire and book markers between them.
@Composable
fun MatchResultCard(
    show: Boolean,
    match: Match?,
    style: CardStyle,
    result: String? = null,
    odds: Any? = null // a shrunk type (m9.n_2) named nowhere else; nothing reads it
) {
    // The text is chosen in this order: a non-blank result argument, then the match's non-blank
    // rst, then a fixed placeholder pattern.
    val displayResult = when {
        !result.isNullOrBlank() -> result
        // The !! can't throw: isNullOrBlank returned false, so rst is non-null.
        !match?.rst.isNullOrBlank() -> match?.rst!!
        else -> "(-:- - (-:- -:-))"
    }
    // When show is false, the result found above is ignored and the locked text is used.
    val resultText = if (show) "Results: $displayResult" else "Results: (-:- - (-:- -:-)) 🔒"

    // A locked card always shows both markers.
    val book = remember(match?.id, match?.book, show) {
        // With show true, the flag is true only when the field equals "yes" in any case; null
        // gives false. The remember keys recompute it when the match id, the field or show
        // changes.
        if (show) match?.book?.equals("yes", ignoreCase = true) == true else true
    }
    val fire = remember(match?.id, match?.fire, show) {
        // The fire flag follows the same rule as book.
        if (show) match?.fire?.equals("yes", ignoreCase = true) == true else true
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The icon and result text are centered on one line, with 2dp of space below before the
        // form captions.
        Row(Modifier.fillMaxWidth().padding(bottom = 2.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Icon(v8.d0_2.l0(), "Match Result", Modifier.size(16.dp), tint = androidx.compose.ui.graphics.Color.Yellow.copy(alpha=0.7f))
            Spacer(Modifier.width(6.dp))
            Text(resultText, style = MaterialTheme.typography.labelMedium.copy(color = androidx.compose.ui.graphics.Color.Yellow, fontSize = style.labelFontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold), textAlign = TextAlign.Center)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Home Form", style = MaterialTheme.typography.labelSmall.copy(color = androidx.compose.ui.graphics.Color.White.copy(alpha=0.7f), fontSize = style.labelFontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal), modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
            // A small weighted spacer keeps a gap between the two captions, which sit at the far
            // start and far end.
            Spacer(Modifier.weight(0.1f))
            Text("Away Form", style = MaterialTheme.typography.labelSmall.copy(color = androidx.compose.ui.graphics.Color.White.copy(alpha=0.7f), fontSize = style.labelFontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
        }
        Spacer(Modifier.height(4.dp))
        // The two form rows take equal weight on each side. The markers in the middle take only
        // their own width.
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // show is passed as isUpcoming, so a locked card shows six placeholder badges
                // whatever the form data holds.
                TipsRow(show, match?.homeoverallfulltimeform, style)
            }
            Row(Modifier.wrapContentWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // Fixed-size boxes keep the middle section the same width whether a marker shows
                // or not, so the form rows don't shift.
                Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    if (fire) Text("\uD83D\uDD25", fontSize = 16.sp, textAlign = TextAlign.Center)
                }
                Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                    if (book) Text("\uD83D\uDCD6", fontSize = 14.sp, textAlign = TextAlign.Center)
                }
            }
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                TipsRow(show, match?.awayoverallfulltimeform, style)
            }
        }
    }
}

@Composable
fun TipSection(
    isLive: Boolean,
    match: Match?,
    matchId: String,
    jalveDorState: JalveDorState?,
    sortState: SortState?,
    onTipRequested: ((matchId: String, market: String, selection: String, odd: Double) -> Unit)?,
    viewModel: JalveDorViewModel?,
    buttonWidth: Dp,
    style: CardStyle,
    colors: MatchCardColors,
    multiBetInfo: Map<String, Set<String>> = emptyMap()
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A locked card shows the lock caption and a disabled, unselected button with a no-op
        // click. The button keeps buttonWidth, so the row matches the live layout.
        if (!isLive) {
            // Show lock icon
            Text(
                text = "• Tip: 🔒",
                style = MaterialTheme.typography.labelSmall.copy(
                    color = Color.Yellow,
                    fontSize = style.labelFontSize,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            OddsButton(
                label = "🔒",
                isSelected = false,
                onClick = { },
                enabled = false,
                dimens = style,
                colors = colors,
                modifier = Modifier.width(buttonWidth).padding(horizontal = 0.dp)
            )
        } else {
            // Show tip result
            if (match != null) {
                // A missing tip falls back to "12". Missing odds become 0.0, which is later shown
                // as "-".
                val tipResult = match.finaltip ?: "12"
                val tipOdds = match.tipodd ?: 0.0

                // Display tip label
                Text(
                    text = "• Tip: $tipResult",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.Yellow,
                        fontSize = style.labelFontSize,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))

                // Map the tip to its bet slip market
                val tipMarketEnum = when (tipResult) {
                    "1", "2", "X" -> "FULLTIME1X2RESULT"
                    "12", "1X", "X2" -> "DOUBLECHANCERESULT"
                    else -> ""
                }

                // Each known tip maps to a selection name. An unknown tip such as "1X2" leaves
                // both the market and the selection empty.
                val tipSelection = when (tipResult) {
                    "1" -> "home"
                    "2" -> "away"
                    "X" -> "draw"
                    "12" -> "1or2"
                    "1X" -> "1orx"
                    "X2" -> "xor2"
                    else -> ""
                }

                // Check if the tip is in the bet slip
                val isInJalveDor = if (jalveDorState != null && tipSelection.isNotEmpty() && tipMarketEnum.isNotEmpty()) {
                    // This branch needs a slip and a mapped tip. The match id must match exactly;
                    // market and selection are compared ignoring case.
                    jalveDorState.selections.any {
                        it.matchId == matchId &&
                        it.selectionType.equals(tipMarketEnum, ignoreCase = true) &&
                        it.selection.equals(tipSelection, ignoreCase = true)
                    }
                } else {
                    // Otherwise, use multiBetInfo to check for tips, plain or marked with a suffix
                    if (tipResult == "1" || tipResult == "2" || tipResult == "X") {
                        // tipKey uses the same names as tipSelection for the three single-result
                        // tips.
                        val tipKey = when (tipResult) {
                            "1" -> "home"
                            "2" -> "away"
                            "X" -> "draw"
                            else -> ""
                        }
                        // Either a plain "tip" entry or one suffixed with the outcome counts. For
                        // example, tip "X" with {"tip+draw"} for this match counts as selected.
                        multiBetInfo[matchId]?.contains("tip") == true ||
                            multiBetInfo[matchId]?.contains("tip+${tipKey}") == true
                    } else {
                        // Double-chance and unknown tips match only the plain "tip" entry.
                        multiBetInfo[matchId]?.contains("tip") == true
                    }
                }

                // Format tip odds
                val tipOddsText = if (tipOdds > 0) {
                    // The odds use two decimals in the default locale, so 2.1 shows as "2.10".
                    String.format("%.2f", tipOdds)
                } else {
                    "-"
                }

                // Create tip action handler
                val onTipClicked = JalveDorTipAction(
                    screen = sortState,
                    onTipRequested = { onTipRequested?.invoke(matchId, tipMarketEnum, tipSelection, tipOdds) },
                    viewModel = viewModel,
                    marketType = tipMarketEnum,
                    selectionName = tipSelection,
                    outcome = tipResult,
                    isInJalveDor = isInJalveDor,
                    jalveDor = jalveDorState,
                    match = match,
                    odds = tipOdds,
                    matchId = matchId
                )

                // Show tip result with potential bet slip integration
                OddsButton(
                    label = tipOddsText,
                    isSelected = isInJalveDor,
                    onClick = onTipClicked,
                    enabled = if (sortState?.isSortingActive == true) {
                        // While sorting is active, the button is enabled whenever the card is
                        // live, even for an unmapped tip. In this branch isLive is always true.
                        isLive
                    } else {
                        // Otherwise the tip must map to a selection and must not be "1X2" for the
                        // button to accept taps.
                        isLive && (tipSelection.isNotEmpty() && tipResult != "1X2")
                    },
                    dimens = style,
                    colors = colors,
                    modifier = Modifier.width(buttonWidth).padding(horizontal = 0.dp)
                )
            } else {
                // With no match, a gray note and two spacers (8dp plus buttonWidth) fill the space
                // the tip button would take.
                Text(
                    text = "• No tip available",
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = Color.Gray,
                        fontSize = style.labelFontSize,
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Spacer(modifier = Modifier.width(buttonWidth))
            }
        }
    }
}

// ============ RESULT BADGE ============
@Composable
fun ResultBadge(status: String?) {
    // Uppercasing first lets the case-sensitive checks below match "won" or "Won". A null status
    // becomes WAITING.
    val normalizedStatus = status?.uppercase() ?: "WAITING"

    // Any status other than WON or LOST, including an empty string, gets the waiting color.
    val backgroundColor = when {
        normalizedStatus.equals("WON", ignoreCase = false) -> Color(0xFF00FF00)
        normalizedStatus.equals("LOST", ignoreCase = false) -> Color(0xFFFF4444)
        else -> Color(0xFFFFA500)
    }

    val statusText = when {
        normalizedStatus.equals("WON", ignoreCase = false) -> "✓"
        normalizedStatus.equals("LOST", ignoreCase = false) -> "✗"
        else -> "⏳"
    }

    // All three whens use the same test, so color, symbol and label always agree.
    val outcomeLabel =
        when {
            normalizedStatus.equals("WON", ignoreCase = false) -> "WON"
            normalizedStatus.equals("LOST", ignoreCase = false) -> "LOST"
            else -> "WAITING"
        }

    // Main container with card shape, shadow and border
    Surface(
        modifier =
            Modifier
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(8.dp)
                ),
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Main result text with larger font and better contrast
            Text(
                text = statusText,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
            )

            // Subtle details text below with improved styling
            Text(
                text = outcomeLabel,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color.White.copy(alpha = 0.9f),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 11.sp
                ),
                modifier = Modifier.padding(top = 2.dp)
            )
        }
    }
}

// Builds the row that lays out a match bet: the tip section, an optional
// result badge and the "more odds" control inside a clickable rounded card,
// followed by a small vertical gap.
@Composable
fun MatchBetRow(
    expanded: Boolean,
    match: Match,
    subtitle: String,
    jalveDorState: JalveDorState,
    sortState: SortState,
    onSelect: (Any?) -> Unit,
    viewModel: JalveDorViewModel,
    onTap: () -> Unit,
    moreOdds: Int,
    weight: Float,
    cardStyle: MatchCardDimensions,
    colors: JalveDorColors,
    values: Map<String, Set<String>> = emptyMap(),
    showResultBadge: Boolean = false,
    resultText: String? = null,
) {
    // The card and a 6dp spacer are stacked, which separates one row from the next.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = cardStyle.horizontalPadding)) {
            // Clip comes before background, so the card color takes the rounded shape. The padding
            // adds 2dp plus the style's extra top and bottom space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cardStyle.cornerRadius.dp))
                    .background(colors.cardBackground)
                    .padding(
                        top = 2.dp + cardStyle.extraTopPadding,
                        bottom = 2.dp + cardStyle.extraBottomPadding,
                    )
                    .clickable { onTap() }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Arguments are passed by position: expanded becomes isLive, subtitle the
                    // match id, weight.dp the button width and values the multi-bet keys. The tip
                    // callback passes only the selection on to onSelect; match id, market and odds
                    // are dropped.
                    TipSection(
                        expanded,
                        match,
                        subtitle,
                        jalveDorState,
                        sortState,
                        { _, _, selection, _ -> onSelect(selection) },
                        viewModel,
                        weight.dp,
                        cardStyle,
                        colors,
                        values,
                    )
                    // The badge is added only when requested. SpaceBetween then spreads three
                    // children across the row instead of two.
                    if (showResultBadge) {
                        ResultBadge(resultText)
                    }
                    TapForMoreOdds(moreOdds, cardStyle)
                }
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
    }
}
