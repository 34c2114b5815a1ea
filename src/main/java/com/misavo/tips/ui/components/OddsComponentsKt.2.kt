package com.misavo.tips.ui.components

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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.betting.OddsState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState
import kotlinx.coroutines.delay
import trends.OddsTrendsResult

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
    val animatedContainerColor by animateColorAsState(
        targetValue = if (isSelected) colors.betSelectedContainer else colors.unselectedOddsContainer,
        animationSpec = tween(300),
        label = "oddsButtonColor"
    )

    // Short alpha pulse whenever the selection changes to selected
    val pulseAlpha = remember { Animatable(1f) }
    // Keyed on isSelected, so the pulse runs only when selection turns on. The unselected branch
    // never applies pulseAlpha, so a pulse cut short by deselecting leaves no visible trace.
    LaunchedEffect(isSelected) {
        if (isSelected) {
            pulseAlpha.animateTo(0.6f, tween(150))
            pulseAlpha.animateTo(1f, tween(150))
        }
    }

    Box(
        modifier = modifier
            .then(
                if (isSelected) {
                    // Shadow comes before clip so it is drawn outside the rounded clip. Border
                    // comes after background so it paints over the fill.
                    Modifier
                        .height(dimens.oddsRowHeight)
                        .alpha(pulseAlpha.value)
                        .shadow(3.dp, RoundedCornerShape(6.dp))
                        .clip(RoundedCornerShape(6.dp))
                        .background(animatedContainerColor)
                        .border(BorderStroke(2.dp, Color.Yellow), RoundedCornerShape(6.dp)) // YELLOW BORDER
                } else {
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

            // When odds are disabled, hasValueSignal is false, so the indicator still shows here
            // and cycles its demo symbols even without a trend.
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
    quickPick: OddsState?,
    prevTipKeysByMatch: Map<String, Set<String>>,
    sortState: SortState,
    onOddSelect: (String) -> Unit,
    viewModel: JalveDorViewModel,
    match: Match?,
    dimens: MatchCardDimensions,
    colors: MatchCardColors,
    oddsTrends: OddsTrendsResult? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        odds.forEach { (label, value) ->
            // With a bet slip state and a match, selection comes from the slip; otherwise from earlier tips
            val isSelected = if (quickPick != null && match != null) {
                // Market and label are compared ignoring case, so "HOME" in the slip matches label
                // "home".
                quickPick.selections.any {
                    it.matchId == matchId &&
                        it.selectionType.equals(market, ignoreCase = true) &&
                        it.selection.equals(label, ignoreCase = true)
                }
            } else {
                // A previous tip may be stored either as the bare label or as "tip+<label>". Both
                // forms count as selected, and a match with no entry counts as unselected.
                prevTipKeysByMatch[matchId]?.contains(label) == true ||
                    prevTipKeysByMatch[matchId]?.contains("tip+$label") == true
            }

            // Only the labels "home", "draw" and "away" get a trend. Any other label, or a null
            // oddsTrends, gives no trend.
            val trend = when (label) {
                "home" -> oddsTrends?.homeTrend
                "draw" -> oddsTrends?.drawTrend
                "away" -> oddsTrends?.awayTrend
                else -> null
            }

            OddsButton(
                label = if (oddsEnabled) {
                    // Zero or negative odds show "-". Otherwise two decimals are used, e.g. 2.5
                    // becomes "2.50", with the separator following the default locale.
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
        // Each label takes an equal third of the row width through weight(1f).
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
    val infiniteTransition = rememberInfiniteTransition(label = "OddsStateFlash")
    // Fades from 1 to 0.4 over 500 ms and back again, one full flash per second.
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
    val demoTrends = listOf("rise", "flat", "drop")
    // The loop runs only while hasValueSignal is false and is cancelled when it becomes true.
    // cycleIndex keeps its last value after that.
    LaunchedEffect(hasValueSignal) {
        if (!hasValueSignal) {
            while (true) {
                delay(1000)
                // Steps once a second and wraps with the modulo: 0, 1, 2, 0, and so on.
                cycleIndex.intValue = (cycleIndex.intValue + 1) % demoTrends.size
            }
        }
    }

    // Map trend to display
    val t = if (hasValueSignal) trend?.lowercase() else demoTrends[cycleIndex.intValue]
    // With a value signal, "flat" and any unrecognised or null trend map to null, so nothing is
    // drawn. The grey square appears only in the demo cycle.
    val pick = when (t) {
        "rise"  -> "▲" to Color(0xFF00E5FF)
        "drop"  -> "▼" to Color(0xFFFF1744)
        "flat"  -> if (hasValueSignal) null
        else "■" to Color(0xFFBDBDBD) // gray
        else -> null
    }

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
