package com.misavo.tips.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.SortOrder
import com.misavo.tips.ui.screens.SortState
import java.util.Locale

/**
 * Emits a title, a row and a divider with no container of its own, so the caller's layout decides
 * how they stack.
 */
@Composable
fun MatchDetailsCard(
    homeTeam: String,
    awayTeam: String,
    isUnlocked: Boolean,
    match: Match?,
    cardStyle: MatchCardDimensions,
    sortState: SortState? = null,
    onClick: (() -> Unit)? = null
) {
    Text(
        text = "$homeTeam vs $awayTeam",
        style = MaterialTheme.typography.titleMedium.copy(
            color = Color.White,
            fontSize = cardStyle.teamNameTextSize,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = cardStyle.teamNameLetterSpacing,
            lineHeight = cardStyle.teamNameLineHeight
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = cardStyle.teamNamePaddingBottom, top = cardStyle.teamNamePaddingTop),
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )

    // Both are null when match is null, and then show as "n/a" once unlocked.
    val homeLeaguePosition = match?.hometeamleagueposition
    val awayLeaguePosition = match?.awayteamleagueposition

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = cardStyle.smallPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isUnlocked) "POS: ${homeLeaguePosition ?: "n/a"}" else "POS: 🔒",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Yellow,
                fontSize = cardStyle.positionTextSize,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
        val confidenceText = if (isUnlocked) {
            // The score is scaled by 100 and truncated, not rounded: 0.876 shows "87%". A null
            // score shows "?%".
            match?.matchoverallconsistencyscore?.let { "${(it * 100).toInt()}%" } ?: "?%"
        } else {
            "?%"
        }
        // Confidence sorting is detected here by customSortKey "confidence", while SortModeBanner
        // checks currentSort == CONFIDENCE_DESC instead.
        val isSortingByConfidence = sortState?.isSortingActive == true && sortState.customSortKey == "confidence"

        // 1. Create the shimmer animation
        val infiniteTransition = rememberInfiniteTransition(label = "ConfidenceBorderShimmer")
        // Alpha runs 0.4 to 1.0 in 1500 ms, then back, a 3000 ms cycle. It runs whether or not
        // confidence sorting is active.
        val shimmerAlpha by infiniteTransition.animateFloat(
            initialValue = 0.4f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500),
                repeatMode = RepeatMode.Reverse
            ), label = "ShimmerAlpha"
        )

        val activeGreen = Color(0xFF6AE56A)
        val green = Color(0xFF4CAF50)

        // 2. Define the shimmering color
        val shimmeringTextColor = if (isSortingByConfidence) activeGreen else green
        // Only the border takes the pulsing alpha. The confidence text keeps a fixed green.
        val finalShimmeringColor = shimmeringTextColor.copy(alpha = shimmerAlpha)

        // Darker background while the list is sorted by confidence
        val backgroundColor = if (isSortingByConfidence) Color(0xFF2A4200) else Color(0xFF1A3200)

        // The two weighted POS texts split the space left after this box takes its own width.
        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = finalShimmeringColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 8.dp, vertical = 3.dp)
                .clickable(enabled = isUnlocked && sortState?.isSortingActive == true) {
                    // The click is enabled only when unlocked and a sort is active. With a null
                    // onClick, a tap does nothing.
                    onClick?.invoke()
                }
        ) {
            Text(
                text = if (isUnlocked) "CONFIDENCE: $confidenceText" else "CONFIDENCE: 🔒",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color(0xFF4CAF50),
                    fontSize = cardStyle.positionTextSize,
                    fontWeight = FontWeight.Bold,
                    fontStyle = if (isSortingByConfidence) FontStyle.Italic else FontStyle.Normal
                ),
                textAlign = TextAlign.Center
            )
        }
        Text(
            text = if (isUnlocked) "POS: ${awayLeaguePosition ?: "n/a"}" else "POS: 🔒",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Color.Yellow,
                fontSize = cardStyle.positionTextSize,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
    Divider(
        color = Color.DarkGray,
        thickness = 1.dp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = cardStyle.smallPadding)
    )
}

/**
 * A banner that appears when sorting is active, showing details about the sort.
 */
@Composable
fun SortModeBanner(sortState: SortState?, isUnlocked: Boolean, match: Match?, namingViewModel: NamingViewModel?, cardStyle: MatchCardDimensions) {
    // Nothing is drawn when sortState is null or sorting is off.
    if (sortState != null && sortState.isSortingActive) {
        // Branch order matters: the locked text wins over everything, and confidence wins even
        // when customSortConfig is set. The null check lets later branches use match and
        // namingViewModel directly.
        val bannerText = when {
            !isUnlocked -> "SORT MODE: Upgrade to view and sort by odds"
            match == null || namingViewModel == null -> "SORT MODE: Active"
            sortState.currentSort == SortOrder.CONFIDENCE_DESC -> {
                // Truncates like the card: 0.72 gives "72%". A null score gives "?".
                val score = (match.matchoverallconsistencyscore?.times(100))?.toInt()?.let { "$it%" } ?: "?"
                "SORT MODE: BY CONFIDENCE: $score"
            }
            sortState.customSortConfig != null -> {
                val config = sortState.customSortConfig
                // Selections starting with "tip" read tipodd, and a missing tipodd shows as
                // "0.00". The arrow is ⬇ only for CUSTOM_ODDS_DESC.
                if (config.selection.startsWith("tip")) {
                    val tip = match.tipodd ?: 0.0
                    val direction = if (sortState.currentSort == SortOrder.CUSTOM_ODDS_DESC) "⬇" else "⬆"
                    "SORT MODE: SORTING BY TIP ODD $direction ${String.format("%.2f", tip)}"
                } else {
                    val markets = match.markets
                    // Market keys are lowercase. Locale.ROOT keeps lowercasing the same on every
                    // device locale.
                    val market = markets.get(config.marketType.lowercase(Locale.ROOT))
                    val odd = market?.odds?.get(config.selection)
                    if (market != null && odd != null) {
                        // Market types with no matching MarketType constant fall back to the
                        // cached dynamic name.
                        val marketName = try { MarketType.valueOf(market.type.name.uppercase(Locale.ROOT)).displayName } catch (e: IllegalArgumentException) { namingViewModel.namingRepository.getCachedDynamicNameOrDefault(market.type.name) }
                        val selectionName = namingViewModel.formatSelectionName(market.type.name, config.selection)
                        val formattedOdd = String.format("%.2f", odd)
                        "SORT MODE: $marketName -> $selectionName -> $formattedOdd"
                    } else { "SORT MODE: Custom Sort" }
                }
            }
            else -> {
                val markets = match.markets
                // Default and Home/Draw/Away sorts all read the full-time 1X2 market under this
                // fixed key.
                val market = markets.get("fulltime1x2result")
                val (selection, value) = when (sortState.currentSort) {
                    SortOrder.HOME_ODDS_ASC, SortOrder.HOME_ODDS_DESC -> Pair("home", market?.odds?.get("home"))
                    SortOrder.DRAW_ODDS_ASC, SortOrder.DRAW_ODDS_DESC -> Pair("draw", market?.odds?.get("draw"))
                    SortOrder.AWAY_ODDS_ASC, SortOrder.AWAY_ODDS_DESC -> Pair("away", market?.odds?.get("away"))
                    SortOrder.FT_MIN_ASC -> {
                        // Missing odds become Double.MAX_VALUE so they never win the minimum.
                        val minVal = minOf(market?.odds?.get("home") ?: Double.MAX_VALUE, market?.odds?.get("draw") ?: Double.MAX_VALUE, market?.odds?.get("away") ?: Double.MAX_VALUE)
                        Pair("FT Min", minVal)
                    }
                    SortOrder.FT_DIFF_DESC -> {
                        // Missing odds count as 0.0 here. Home 1.50, draw 4.00 and away missing
                        // give 4.00 - 0.0 = 4.00.
                        val home = market?.odds?.get("home") ?: 0.0; val draw = market?.odds?.get("draw") ?: 0.0; val away = market?.odds?.get("away") ?: 0.0
                        val minVal = minOf(home, draw, away)
                        val maxVal = maxOf(home, draw, away)
                        Pair("FT Diff", maxVal - minVal)
                    }
                    else -> Pair(null, null)
                }
                // Sort orders not listed above yield nulls and fall through to the generic
                // "Active" text.
                if (selection != null && value != null) {
                    val formattedSelection = selection.uppercase(Locale.ROOT)
                    "SORT MODE: FULL TIME RESULT -> $formattedSelection -> ${String.format("%.2f", value)}"
                } else { "SORT MODE: Active" }
            }
        }
        val bannerColor = Color(0xFF4CAF50)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bannerColor, RectangleShape)
                .padding(
                    start = cardStyle.contentPadding,
                    top = cardStyle.contentPadding,
                    end = cardStyle.contentPadding,
                    bottom = cardStyle.smallPadding
                )
        ) {
            Text(
                text = bannerText,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = Color.Black,
                    fontSize = cardStyle.sortModeTextSize,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
