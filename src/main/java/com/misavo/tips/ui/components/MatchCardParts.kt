/*
 * Builds small pieces of the match card. The odds buttons take their width from
 * LocalOddsButtonWidth, which a caller higher up provides. The score badge parses the match's
 * result text through getScoresForBackendModel. The status indicator asks FixtureUtils whether the
 * match is live, then shows a blinking dot, "FT" or the kick-off time.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.Match

/** Width of each odds button on the card, worked out by MatchCard from the screen width. */
internal val LocalOddsButtonWidth = compositionLocalOf { Dp.Unspecified }

/**
 * One price on the card: a coloured, tappable box with the odds, and the price's change arrow
 * (rise/drop) beside it when the backend marked one.
 */
@Composable
fun PremiumOddsButton(
    oddsValue: String,
    backgroundColor: Color,
    textColor: Color,
    textSize: TextUnit,
    textFontWeight: FontWeight,
    onClick: () -> Unit,
    history: String?,
) {
    // With no provider above, the local stays Dp.Unspecified. The button then gets a 56dp minimum
    // width instead of a fixed width.
    val width = LocalOddsButtonWidth.current
    Box(
        modifier = Modifier
            .then(if (width != Dp.Unspecified) Modifier.width(width) else Modifier.defaultMinSize(minWidth = 56.dp))
            .height(32.dp)
            .background(backgroundColor, RoundedCornerShape(6.dp))
            .border(1.dp, Color.White.copy(alpha = 0.35f), RoundedCornerShape(6.dp))
            .clickable { onClick() }
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = oddsValue,
                color = textColor,
                fontSize = textSize,
                fontWeight = textFontWeight,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
            // Only the exact strings "rise" and "drop" add an arrow. "flat", null or any other
            // value shows the price alone.
            if (history == "rise" || history == "drop") {
                Spacer(Modifier.width(2.dp))
                OddsTrendIndicator(trend = history, hasValueSignal = true)
            }
        }
    }
}

/** The score of a live or finished match ("2 - 1"); nothing while it has no score. */
@Composable
fun MatchScoreDisplay(match: Match?, colors: MatchCardColors, fontScaleFactor: Float) {
    if (match == null) return
    // Keyed on the match id and its result text, so the text is parsed again only when one of them
    // changes.
    val scores = remember(match.id, match.rst) { getScoresForBackendModel(match) }
    // If either side fails to parse, for example "-:-" or a missing result, nothing is drawn. The
    // result "2:1 (1:0)" shows "2 - 1".
    val home = scores["home"] ?: return
    val away = scores["away"] ?: return
    Box(
        modifier = Modifier
            .background(colors.headerBackground, RoundedCornerShape(4.dp))
            .border(1.dp, colors.tealText, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) {
        // The font scales with the factor: 1.5 gives 18sp and 1.0 gives 12sp.
        Text(
            text = "$home - $away",
            color = colors.primaryText,
            fontSize = (12 * fontScaleFactor).sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Kick-off time for a match to come; a blinking dot and the match state while it is live; "FT"
 * once finished. A new timeUpdate value makes it check the clock again.
 */
@Composable
fun MatchLiveIndicator(match: Match?, colors: MatchCardColors, timeUpdate: Long?, sizeFactor: Float) {
    if (match == null) return
    // With a null timeUpdate, the clock is read on every recomposition. A caller-supplied value
    // lets the caller decide when the time moves on.
    val now = timeUpdate ?: System.currentTimeMillis()
    // Keyed on match and now. A match with a status is live when it is in play. With no status, it
    // is live from kick-off (parsed as UTC) for 115 minutes, so 115 minutes after kick-off it is
    // no longer live.
    val isLive = remember(match, now) { FixtureUtils.isEventCurrentlyLive(match, now) }
    val fontSize = (11 * sizeFactor).sp
    when {
        isLive -> {
            // The transition exists only in the live branch, so it starts and stops with the live
            // state. The alpha goes from 1 to 0.2 over 600ms and back, repeating.
            val transition = rememberInfiniteTransition(label = "LiveDot")
            val dotAlpha by transition.animateFloat(
                initialValue = 1f,
                targetValue = 0.2f,
                animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
                label = "LiveDotAlpha",
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size((6 * sizeFactor).dp).alpha(dotAlpha).background(Color(0xFFFF1744), CircleShape))
                Spacer(Modifier.width(3.dp))
                // A blank or null status shows "LIVE" instead.
                Text(
                    text = match.status?.takeIf { it.isNotBlank() } ?: "LIVE",
                    color = Color(0xFFFF5252),
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Live is tested before finished, so whichever FixtureUtils reports as live shows the dot
        // even if isFinished is also true. Otherwise "FT" appears, else the kick-off time text as
        // stored.
        match.isFinished() -> Text("FT", color = colors.orangeText, fontSize = fontSize, fontWeight = FontWeight.Bold)
        else -> Text(match.kickoffTime, color = colors.primaryText, fontSize = fontSize, fontWeight = FontWeight.Bold)
    }
}
