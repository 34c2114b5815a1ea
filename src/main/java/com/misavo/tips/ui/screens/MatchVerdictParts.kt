package com.misavo.tips.ui.screens

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.Match

// The match verdict card's pieces (MatchVerdictRow in BestValueBetsKt).

/** A best pick of one market: the pick, its probability (0..1), its confidence word and the market. */
data class Prediction(val prediction: String, val probability: Double, val confidence: String, val market: String)

/** The kind of a market card: the exact score, or the result. */
enum class BetType { CORRECT_SCORE, RESULT }

/** Text taken from the app's string resources. */
sealed class UiText {
    data class Resource(@StringRes val id: Int) : UiText()
}

@Composable
fun UiText.asString(): String = when (this) {
    is UiText.Resource -> stringResource(id)
}

/** The verdict card's shapes. */
object AppStyles {
    val rounded12 = RoundedCornerShape(12.dp)
}

/** A finished match's full-time score from its result string, e.g. "(2:1 (1:0))"; null while there is none. */
data class MatchScore(val home: Int?, val away: Int?)

/** A match's result: its full-time score. */
data class MatchResult(val score: MatchScore?)

/** A match's two team names ("Home vs Away"). */
data class MatchTeams(val home: String, val away: String)

internal val Match.result: MatchResult?
    get() {
        val raw = rst?.trim()?.removePrefix("(")?.removeSuffix(")") ?: return null
        val fullTime = raw.substringBefore("(").trim()
        val parts = fullTime.split(":")
        if (parts.size != 2) return null
        val home = parts[0].trim().toIntOrNull()
        val away = parts[1].trim().toIntOrNull()
        return if (home == null || away == null) null else MatchResult(MatchScore(home, away))
    }

internal val Match.teams: MatchTeams get() = getTeamNames(this).let { MatchTeams(it.first, it.second) }

/** The full-time outcome of a finished match ("1", "X" or "2"); null while it has no score. */
internal val Match.derivedPostMatchOutcome: String?
    get() {
        val score = result?.score ?: return null
        val home = score.home ?: return null
        val away = score.away ?: return null
        return when {
            home > away -> "1"
            home < away -> "2"
            else -> "X"
        }
    }

/** A correct-score key as the list shows it, "2-1" for "2:1". */
internal fun convertScoreSelection(key: String): String = key.replace(':', '-')

/** A pulsing line (the best prediction, or the bet result); a tap toggles the odds card. */
@Composable
fun BestPredictionMessage(text: UiText, onClick: () -> Unit) {
    val pulse = rememberInfiniteTransition(label = "bestPrediction")
    val alpha by pulse.animateFloat(0.5f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "bestPredictionAlpha")
    Text(
        text.asString(),
        color = Color(0xFF38BDF8),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.alpha(alpha).clickable(onClick = onClick)
    )
}

/** The most likely exact score with its probability; hidden behind a lock until unlocked. */
@Composable
fun HeaderPredictionChip(predictionText: String, probability: Double, confidence: String, isUnlocked: Boolean, finished: Boolean) {
    Surface(shape = RoundedCornerShape(8.dp), color = if (finished) Color(0xFF2E7D32) else Color(0xFF1E4273)) {
        Text(
            if (isUnlocked) "$predictionText ${(probability * 100).toInt()}% · $confidence" else "\uD83D\uDD12",
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}

/** A best-pick button: the pick, and its probability when asked. */
@Composable
fun OutcomeButton(text: String, probability: Double, confidence: String, accentColor: Color, showProbability: Boolean, onClick: () -> Unit) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = accentColor.copy(alpha = 0.2f),
        border = BorderStroke(1.dp, accentColor),
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
            Text(text, color = Color.White, fontWeight = FontWeight.Bold)
            if (showProbability) Text("${(probability * 100).toInt()}% · $confidence", color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp)
        }
    }
}

/**
 * A score card: the calculated score and, once known, the actual one. A tap hands the card's
 * selection and market (CORRECT_SCORE or RESULT) to onSelect.
 */
@Composable
fun CoreMarketCard(
    title: String,
    calculatedHome: Int?,
    calculatedAway: Int?,
    actualHome: Int? = null,
    actualAway: Int? = null,
    betType: BetType,
    modifier: Modifier = Modifier,
    onSelect: (String, String) -> Unit,
) {
    val calculated = if (calculatedHome != null && calculatedAway != null) "$calculatedHome-$calculatedAway" else "?-?"
    Card(
        modifier = modifier.fillMaxWidth().clickable { onSelect(calculated, betType.name) },
        colors = CardDefaults.cardColors(containerColor = Color(0xFF112240))
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = Color.White, fontWeight = FontWeight.Bold)
            Text(calculated, color = Color.White)
            if (actualHome != null && actualAway != null) Text("$actualHome-$actualAway", color = Color(0xFF4CAF50))
        }
    }
}

/** Shows [content] with an expand and fade while [visible]. */
@Composable
fun AnimateContent(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut()) {
        content()
    }
}

/** The match's markets with their odds, one line each. */
@Composable
fun MarketOddsCard(match: Match) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1929))) {
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            match.markets.values.forEach { market ->
                Text(
                    "${market.type.displayName}: " + market.odds.entries.joinToString("  ") { "${it.key} ${String.format(java.util.Locale.US, "%.2f", it.value)}" },
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/** Both teams' recent form (W, D, L, or ? when unknown) as a row of badges each, under [title]. */
@JvmName("ComparisonCardForm")
@Composable
fun ComparisonCard(title: String, homeForm: List<*>, awayForm: List<*>, homeTeamName: String, awayTeamName: String) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFF112240))) {
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = Color.White, fontWeight = FontWeight.Bold)
            listOf(homeTeamName to homeForm, awayTeamName to awayForm).forEach { (team, form) ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(team, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, modifier = Modifier.weight(1f))
                    form.forEach { result ->
                        val colour = when (result.toString()) {
                            "W" -> Color(0xFF2E7D32)
                            "D" -> Color(0xFFF9A825)
                            "L" -> Color(0xFFC62828)
                            else -> Color(0xFF546E7A)
                        }
                        Surface(shape = RoundedCornerShape(4.dp), color = colour) {
                            Text(result.toString(), color = Color.White, fontSize = 11.sp, modifier = Modifier.padding(horizontal = 5.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * One odds button of a market row: the price (a lock for a signed-out user, "-" without a price),
 * highlighted while its pick is selected. A tap reports (not yet selected, key) to
 * onSelectionChanged; the header line shows the pick's title while it is selected.
 */
@Composable
fun SelectionButton(
    modifier: Modifier = Modifier,
    title: String,
    odds: Double,
    isActive: Boolean,
    isToggleExisting: Boolean,
    showHeader: Boolean,
    marketName: String,
    selectionKey: String,
    selectionTitle: String?,
    isSelected: Boolean,
    onSelectionChanged: (Boolean, String) -> Unit,
    onSortClick: (String, String) -> Unit,
    cardSize: app.layout.CardSize,
) {
    val height = when (cardSize) {
        app.layout.CardSize.SMALL -> 28.dp
        app.layout.CardSize.MEDIUM -> 32.dp
        app.layout.CardSize.LARGE -> 40.dp
    }
    val label = when {
        !isActive -> "\uD83D\uDD12"
        odds > 0.0 -> String.format(java.util.Locale.US, "%.2f", odds)
        else -> "-"
    }
    Column(modifier, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        if (showHeader && title.isNotEmpty()) Text(title, color = Color.White, fontSize = 10.sp)
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = if (isSelected) Color(0xFFC0C0C0) else Color(0xFF0055A4),
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clickable(enabled = isActive && odds > 0.0) { onSelectionChanged(!isSelected, selectionKey) }
        ) {
            androidx.compose.foundation.layout.Box(contentAlignment = androidx.compose.ui.Alignment.Center) {
                Text(label, color = Color.White, fontSize = 12.sp)
            }
        }
    }
}
