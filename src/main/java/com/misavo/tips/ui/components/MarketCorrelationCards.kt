/*
 * Renders a match's market-correlation section as Compose cards and turns raw market keys and
 * selection codes into readable labels. ExpandableMatchCard runs MarketCorrelationAnalyzer.analyze
 * for the match inside a LaunchedEffect and shows BlankCard's spinner while that runs. It then
 * hands the result to CorrelationList, which shows a single PlaceholderCard while the section is
 * collapsed and one CorrelationItem per correlation when expanded. Each item's title is built
 * through formatMarketName and formatOutcome. Positive or negative colouring comes from the flag
 * passed down, not from a coefficient's sign. ScoreBar is a standalone percentage bar, and the
 * MarketCorrelationCards object forwards its extra-argument calls to the composables above.
 */
package com.misavo.tips.ui.components

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.R
import com.misavo.tips.domain.model.Match
import app.analysis.MarketCorrelation
import correlation.MarketCorrelationAnalyzer
import palette.divider
import screen.rememberMatchCardSize
import sizing.MatchCardSize
import java.util.regex.Pattern
import androidx.compose.runtime.r_2

/**
 * Card with the text "Empty Item", tinted and bordered in the positive or negative correlation
 * colour; CorrelationList shows it instead of the items while the section is collapsed.
 */
@Composable
fun PlaceholderCard(
    positive: Boolean
) {
    // Colours are resolved through the Context, so one resource id serves both the translucent
    // fill and the opaque border.
    val context: Context = LocalContext.current
    val colorRes = if (positive) R.color.positive_correlation else R.color.negative_correlation
    // Translucent tint (alpha 40 of 255) of the correlation colour
    val backgroundColor = Color(
        android.graphics.Color.argb(
            40,
            android.graphics.Color.red(context.getColor(colorRes)),
            android.graphics.Color.green(context.getColor(colorRes)),
            android.graphics.Color.blue(context.getColor(colorRes))
        )
    )
    val borderColor = Color(context.getColor(colorRes))

    // The stroke width comes from the same dimension resource as CorrelationItem's, so both card
    // kinds share one outline width.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
        border = androidx.compose.foundation.BorderStroke(
            dimensionResource(R.dimen.card_stroke_width),
            borderColor
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Empty Item",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Expandable section for one match: it loads the match's correlations, shows a spinner until they
 * arrive, and lets a tap on the header switch between the placeholder and the full list.
 */
@Composable
fun ExpandableMatchCard(
    match: Match,
    positive: Boolean,
    isExpanded: Boolean = false
) {
    // Keyed on match, so a new match also gets a fresh analyzer instance.
    val marketCorrelation = remember(match) { MarketCorrelationAnalyzer() }
    // Each size bucket scales padding, text, icon and border together; for example, MEDIUM gives
    // 14.dp horizontal padding, 16.dp vertical padding and a 26.dp icon.
    val screenSize = rememberMatchCardSize()
    val horizontalPadding = when (screenSize) {
        MatchCardSize.SMALL -> 12.dp
        MatchCardSize.MEDIUM -> 14.dp
        MatchCardSize.LARGE -> 16.dp
    }
    val verticalPadding = when (screenSize) {
        MatchCardSize.SMALL -> 12.dp
        MatchCardSize.MEDIUM -> 16.dp
        MatchCardSize.LARGE -> 20.dp
    }
    val leagueTextSize = when (screenSize) {
        MatchCardSize.SMALL -> 16.sp
        MatchCardSize.MEDIUM -> 18.sp
        MatchCardSize.LARGE -> 20.sp
    }
    val teamTextSize = when (screenSize) {
        MatchCardSize.SMALL -> 14.sp
        MatchCardSize.MEDIUM -> 15.sp
        MatchCardSize.LARGE -> 16.sp
    }
    val iconSize = when (screenSize) {
        MatchCardSize.SMALL -> 24.dp
        MatchCardSize.MEDIUM -> 26.dp
        MatchCardSize.LARGE -> 28.dp
    }
    val borderWidth = when (screenSize) {
        MatchCardSize.SMALL -> 1.dp
        MatchCardSize.MEDIUM -> 1.5.dp
        MatchCardSize.LARGE -> 2.dp
    }
    // These states are not keyed on match, so they outlive a match change; the previous list stays
    // stored but hidden, because the effect below first sets isLoading back to true.
    val correlations = remember { mutableStateOf<List<MarketCorrelation>?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    // Restarts whenever match changes; a null result is turned into an empty list by orEmpty
    // further down.
    LaunchedEffect(match) {
        isLoading.value = true
        correlations.value = marketCorrelation.analyze(match)
        isLoading.value = false
    }
    // isExpanded only seeds this state on first composition; later changes to the parameter are
    // ignored, and only taps change it afterwards.
    val expandState = remember { mutableStateOf(isExpanded) }
    // Animates the arrow between 0 and 180 degrees, so it flips while expanded.
    val rotational by animateFloatAsState(
        targetValue = if (expandState.value) 180f else 0f,
        label = "rotation"
    )
    // The corner radius reuses horizontalPadding, for example 12.dp on SMALL screens.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(horizontalPadding),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1929)),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        border = androidx.compose.foundation.BorderStroke(
            borderWidth,
            divider.copy(alpha = 0.5f)
        )
    ) {
        Column(modifier = Modifier.padding(verticalPadding)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The whole header row is the tap target; each tap flips the state, and
                        // the arrow animates toward the new angle.
                        expandState.value = !expandState.value
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight 1f lets the titles take the free width and pushes the icon to the end of
                // the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Market Correlations",
                        fontSize = leagueTextSize,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = if (positive) "Positive correlations" else "Negative correlations",
                        fontSize = teamTextSize
                    )
                }
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = if (expandState.value) "Collapse" else "Expand",
                    modifier = Modifier.size(iconSize).rotate(rotational)
                )
            }
            Spacer(modifier = Modifier.height(verticalPadding))
            // While loading, the spinner replaces both the placeholder and the list, whatever the
            // expand state.
            if (isLoading.value) {
                BlankCard()
            } else {
                CorrelationList(
                    items = correlations.value.orEmpty(),
                    positive = positive,
                    isExpanded = expandState.value
                )
            }
        }
    }
}

/**
 * One correlation shown as a tinted card: the header names both markets and their selections, the
 * coefficient appears only when expanded, and strong correlations get a higher elevation.
 */
@Composable
fun CorrelationItem(
    market: MarketCorrelation,
    positive: Boolean,
    isExpanded: Boolean
) {
    val context: Context = LocalContext.current
    val marketCorrelation = remember { MarketCorrelationAnalyzer() }
    // Recomputed only when market changes; for example, bothTeamsToScore/yes with
    // overUnderTotalGoals/over25 gives "Both Teams to Score (Yes) & Over/Under Goals (Over 25)".
    val header = remember(market) {
        formatMarketName(market.firstMarketType) +
                " (" + formatOutcome(market.firstMarketSelection, market.firstMarketType) +
                ") & " + formatMarketName(market.secondMarketType) +
                " (" + formatOutcome(market.secondMarketSelection, market.secondMarketType) + ")"
    }
    val colorRes = if (positive) R.color.positive_correlation else R.color.negative_correlation
    // Translucent tint (alpha 40 of 255) of the correlation colour
    val backgroundColor = Color(
        android.graphics.Color.argb(
            40,
            android.graphics.Color.red(context.getColor(colorRes)),
            android.graphics.Color.green(context.getColor(colorRes)),
            android.graphics.Color.blue(context.getColor(colorRes))
        )
    )
    val borderColor = Color(context.getColor(colorRes))

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (Math.abs(market.correlationCoefficient) > 0.7) {
                dimensionResource(R.dimen.card_elevation_high)
            } else {
                dimensionResource(R.dimen.card_elevation_normal)
            }
        ),
        border = androidx.compose.foundation.BorderStroke(
            dimensionResource(R.dimen.card_stroke_width),
            borderColor
        )
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = header,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold
            )
            // CorrelationList always passes true, so items listed from there always show the
            // coefficient, drawn in the border colour.
            if (isExpanded) {
                Text(
                    text = market.correlationCoefficient.toString(),
                    style = MaterialTheme.typography.bodySmall,
                    color = borderColor
                )
            }
        }
    }
}

/**
 * Collapsed shows a single placeholder whatever the item count. Expanded shows the items in list
 * order, 8.dp apart, and an empty list then renders an empty Column.
 */
@Composable
fun CorrelationList(
    items: List<MarketCorrelation>,
    positive: Boolean,
    isExpanded: Boolean
) {
    if (!isExpanded) {
        PlaceholderCard(positive)
        return
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach {
            CorrelationItem(market = it, positive = positive, isExpanded = true)
        }
    }
}

/**
 * Spinner card that ExpandableMatchCard shows while analyze is running.
 */
@Composable
fun BlankCard() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1A237E).copy(alpha = 0.7f)
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * score is treated as a fraction of 1: the text shows it truncated to a whole percent, while the
 * bar receives the raw value.
 */
@Composable
fun ScoreBar(score: Double) {
    val percentage = (score * 100).toInt()
    // Bands are chosen on the truncated value: 0.85 gives 85 and the first band, 0.799 gives 79
    // and the middle band, and anything under 60 takes the last colour.
    val progressColor = when {
        percentage >= 80 -> Color(0xFF4CAF50)
        percentage >= 60 -> Color(0xFFFFC107)
        else -> Color(0xFFF44336)
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1A237E).copy(alpha = 0.7f)
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "$percentage%",
                fontWeight = FontWeight.Bold,
                color = progressColor
            )
            Spacer(modifier = Modifier.height(8.dp))
            LinearProgressIndicator(
                progress = { score.toFloat() },
                modifier = Modifier.fillMaxWidth(),
                color = progressColor
            )
        }
    }
}

/**
 * Turns a selection code into a label; known codes match ignoring case, and any other code goes
 * through the pattern rules below in order, where the first match wins.
 */
internal fun formatOutcome(outcome: String, marketType: String): String {
    val formatted = when (outcome.lowercase()) {
        "home" -> "Home Win"
        "away" -> "Away Win"
        "draw" -> "Draw"
        "yes" -> "Yes"
        "no" -> "No"
        "yesgg" -> "Yes"
        "nogg" -> "No"
        "nong" -> "No"
        "yesbtts" -> "Yes"
        "nobtts" -> "No"
        "homeordraw" -> "Home/Draw"
        "homeaway" -> "Home/Away"
        "drawaway" -> "Draw/Away"
        "1bttsyes" -> "Home & Yes"
        "1bttsno" -> "Home & No"
        "xbttsyes" -> "Draw & Yes"
        "xbttsno" -> "Draw & No"
        "2bttsyes" -> "Away & Yes"
        "2bttsno" -> "Away & No"
        "homehome" -> "Home/Home"
        "homedraw" -> "Home/Draw"
        "drawhome" -> "Draw/Home"
        "drawdraw" -> "Draw/Draw"
        "awayhome" -> "Away/Home"
        "awaydraw" -> "Away/Draw"
        "awayaway" -> "Away/Away"
        else -> when {
            // These fallbacks test the original string, so case matters here; for example,
            // "over25" becomes "Over 25".
            outcome.startsWith("over") || outcome.startsWith("under") -> {
                // 4 and 5 are the lengths of "over" and "under"; the remainder, such as "25", is
                // kept unchanged after a space.
                val prefixLength = if (outcome.startsWith("over")) 4 else 5
                val sub = outcome.substring(prefixLength)
                outcome.substring(0, prefixLength)
                    .replaceFirstChar {
                        it.uppercase()
                    } + " " + sub
            }

            // Correct-score markets with exactly two digits are read as a home-away score, so "21"
            // becomes "2-1"; codes of any other length fall through to the next rule.
            marketType.endsWith("correctscore", ignoreCase = true) &&
                    outcome.length == 2 && outcome.all {
                        it.isDigit()
                    } -> {
                "${outcome[0]}-${outcome[1]}"
            }

            // Any other code containing a digit is read as a side plus a value: "home1" gives
            // "Home (1)", and any code not starting with "home" is labelled Away, so "away2" gives
            // "Away (2)".
            Pattern.compile(
                "[0-9]"
            ).matcher(outcome).find() -> {
                val side = if (outcome.startsWith(
                        "home"
                    )
                ) {
                    "Home"
                } else {
                    "Away"
                }
                // Removes every "home" or "away" occurrence, leaving the rest of the code as the
                // bracketed value.
                val score = Pattern.compile(
                    "home|away"
                ).matcher(outcome).replaceAll("")
                "$side ($score)"
            }

            else -> {
                // Splits before each capital letter, then lowercases everything and capitalises
                // only the first letter, so "cleanSheet" becomes "Clean sheet".
                outcome.split(
                    "(?=[A-Z])".toRegex()
                ).joinToString(" ")
                    .lowercase()
                    .replaceFirstChar {
                        it.uppercase()
                    }
            }
        }
    }
    return formatted
}

/**
 * Maps a market key to a display name; known keys match ignoring case, and any other key is
 * spelled out from its own capitals and underscores.
 */
internal fun formatMarketName(marketKey: String): String {
    val normalized = marketKey.lowercase()
    return when (normalized) {
        "fulltime1x2result" -> "Match Result"
        "doublehoodrisk" -> "Double Chance"
        "bothteamstoscore" -> "Both Teams to Score"
        "overundertotalgoals" -> "Over/Under Goals"
        "hometotalgoalsexactly" -> "Home Goals Exactly"
        "awaytotalgoalsexactly" -> "Away Goals Exactly"
        "totalgoalsexactly" -> "Total Goals Exactly"
        "exacttotalgoals" -> "Exact Goals"
        "cornersoverunder" -> "Corners Over/Under"
        "cardsoverunder" -> "Cards Over/Under"
        "firsthalfresultandbtts" -> "HT Result & BTTS"
        "nogoal" -> "No Goal"
        "hometeamscoredbothhalves" -> "Home Team Score Both Halves"
        "awayteamscoredbothhalves" -> "Away Team Score Both Halves"
        "hteamwinboth" -> "Home Win Both Halves"
        "ateamwinboth" -> "Away Win Both Halves"
        "goalinbothhalf" -> "Goal in Both Halves"
        "hometeamtoscorefirsthalf" -> "Home Team Score First Half"
        "awayteamtoscorefirsthalf" -> "Away Team Score First Half"
        "hometeamtoscoresecondhalf" -> "Home Team Score Second Half"
        "awayteamtoscoresecondhalf" -> "Away Team Score Second Half"
        "hometeamtotalgoals" -> "Home Team Goals"
        "awayteamtotalgoals" -> "Away Team Goals"
        "halftimeresult" -> "Half-Time Result"
        "halftimefulltimeresult" -> "HT/FT Result"
        "halftimecorrectscore" -> "HT Correct Score"
        "fulltimecorrectscore" -> "Correct Score"
        "winningmargin" -> "Winning Margin"
        "hometeamcleansheet" -> "Home Clean Sheet"
        "awayteamcleansheet" -> "Away Clean Sheet"
        "minuteoffirstgoal" -> "Minute of First Goal"
        "teamtoscoretime" -> "Team to Score Time"
        "asianhandicap" -> "Asian Handicap"
        "drawnobet" -> "Draw No Bet"
        "cardsmatch" -> "Cards Match"
        "cornersmatch" -> "Corners Match"
        else -> marketKey.split("(?=[A-Z])|_".toRegex())
            .filter {
                // Splitting can leave empty pieces, for example from doubled underscores; dropping
                // them avoids extra spaces, so "total__goals" becomes "Total Goals" and
                // "homeCorners" becomes "Home Corners".
                it.isNotEmpty()
            }.joinToString(" ") {
                // Only the first character of each piece is changed; the rest keeps its casing.
                it.replaceFirstChar {
                    c ->
                    c.titlecase()
                }
            }
    }
}

/**
 * The correlation composables of MarketCorrelationCards.kt as compiled-form content calls them
 * (composer and changed last, then the default mask): each hands on to the source-level one.
 */
object MarketCorrelationCards {

    /** Bit 2 of default leaves isExpanded at its default (collapsed). */
    @JvmStatic
    fun ExpandableMatchCard(match: Match, positive: Boolean, isExpanded: Boolean, composer: Any?, changed: Int, default: Int) {
        // With default = 4, or any mask with that bit set, the card starts collapsed even when
        // isExpanded is true; with default = 0 the passed value is used.
        val expanded = if (default and 4 != 0) false else isExpanded
        r_2.compose(composer) { com.misavo.tips.ui.components.ExpandableMatchCard(match, positive, expanded) }
    }

    @JvmStatic
    fun PlaceholderCard(positive: Boolean, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.PlaceholderCard(positive) }
    }

    @JvmStatic
    fun BlankCard(composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.BlankCard() }
    }
}
