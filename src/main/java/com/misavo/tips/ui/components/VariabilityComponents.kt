/*
 * Builds and shows a match's outcome-variability analysis as a card. MatchVariabilityCard
 * remembers a MatchOddsAnalyzer per match and an OutcomeVariability per analyzer. If an analyzer
 * call fails, fixed default values take its place. If no variability can be made,
 * VariabilityErrorState is shown instead. Most of the small internal composables wrap one content
 * composable in a tinted Card, and ProgressRow draws a fraction as a bar and a percentage. The
 * VariabilityComponents object gives static entry points that settle the default mask and then
 * call the composables through r_2.compose.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.betting.util.BetResultUtils
import app.analysis.MatchOddsAnalyzer
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.analysis.OutcomeVariability
import com.misavo.tips.domain.model.analysis.PredictionConfidence
import com.misavo.tips.domain.model.analysis.ScenarioSensitivity
import com.misavo.tips.domain.model.analysis.UncertaintyFactor
import androidx.compose.runtime.r_2

@Composable
fun MatchVariabilityCard(
    match: Match,
    expanded: Boolean,
    highlighted: Boolean = false
) {
    // remember has no key, so a later change to highlighted does not reset this state. It is
    // passed down as a MutableState, so the content can both read it and write it.
    val showContent = remember { mutableStateOf(highlighted) }
    // The arrow turns to 180 degrees while showContent is true and back to 0 when it is false,
    // animating between the two.
    val arrowRotation = animateFloatAsState(
        targetValue = if (showContent.value) 180f else 0f,
        label = "rotation"
    )

    // Keyed on match, so a new match builds a new analyzer. If the constructor throws, the result
    // is null and the card shows the error state.
    val analyzer = remember(match) {
        try {
            MatchOddsAnalyzer(match)
        } catch (e: Exception) {
            null
        }
    }
    // Keyed on analyzer, so the three analyzer calls run again only when the analyzer instance
    // changes. An exception from any one of them drops the whole result to the fallback branch.
    val variability: com.misavo.tips.domain.model.analysis.OutcomeVariability? = remember(analyzer) {
        // A null analyzer skips the fallback completely. A failed constructor therefore shows the
        // error state, while a failed analysis shows the default values.
        if (analyzer == null) null
        else try {
            // Build uncertainty and predictions from analyzer
            val factors = analyzer.buildUncertaintyFactors()
            val predictions = analyzer.predictConfidence()
            val scenarios = analyzer.analyzeScenarioSensitivity()
            com.misavo.tips.domain.model.analysis.OutcomeVariability(
                uncertaintyFactors = factors as List<UncertaintyFactor>,
                predictionConfidence = predictions,
                scenarioSensitivity = scenarios
            )
        } catch (e: Exception) {
            // Fall back to default values
            try {
                // The default confidences 0.34, 0.33 and 0.33 add up to 1.0, with overall
                // confidence set to 0.33.
                val predictions = com.misavo.tips.domain.model.analysis.PredictionConfidence(
                    homeTeamConfidence = 0.34f,
                    drawConfidence = 0.33f,
                    awayTeamConfidence = 0.33f,
                    overallConfidence = 0.33f,
                    confidenceFactors = emptyMap()
                )
                // The default sensitivity is the midpoint 0.5, with no key events and an empty
                // impact map.
                val scenarios = com.misavo.tips.domain.model.analysis.ScenarioSensitivity(
                    keyEvents = emptyList(),
                    sensitivityScore = 0.5f,
                    impactAnalysis = emptyMap()
                )
                com.misavo.tips.domain.model.analysis.OutcomeVariability(
                    uncertaintyFactors = listOf(),
                    predictionConfidence = predictions,
                    scenarioSensitivity = scenarios
                )
            } catch (e2: Exception) {
                // Null is reached only when building the defaults itself throws, and null renders
                // VariabilityErrorState.
                null
            }
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF0A1929)),
        elevation = BetResultUtils.cardElevation(4.dp, 62)
    ) {
        // The caller's expanded flag goes to animate, while the expanded slot gets the showContent
        // state.
        Column(modifier = Modifier.padding(12.dp)) {

            // With no analysis at all the failed-load state shows in place of the card content.
            if (variability == null) VariabilityErrorState() else OutcomeVariabilityCardContent(
                expanded = showContent,
                rotationState = arrowRotation,
                animate = expanded,
                variability = variability
            )
        }
    }
}


@Composable
internal fun BulletItem(label: String, value: String) {
    // The bold label is shown with a leading bullet, and the value sits below it, dimmed and
    // indented 12dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "• $label",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = value,
            modifier = Modifier.padding(start = 12.dp),
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
internal fun VariabilityErrorState() {
    // A rounded, tinted box centres a yellow icon over a grey message.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF162738), RoundedCornerShape(8.dp))
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = BetResultUtils.lockIcon(),
                contentDescription = "Error",
                modifier = Modifier.size(24.dp),
                tint = Color.Yellow
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Unable to load variability analysis",
                color = Color.Gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
internal fun VariabilityPlaceholder() {
    // The Column has no children, so this draws only a padded, tinted, empty card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        Column(Modifier.padding(8.dp)) {
        }
    }
}

@Composable
internal fun VariabilitySummary(variability: OutcomeVariability) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF0A1929))
    ) {
        Column(modifier = Modifier.padding(6.dp)) {

            // Lays out the key-events content inside a smaller card with 6dp padding.
            KeyEventsCardContent(
                variability = variability
            )
        }
    }
}

@Composable
internal fun InfoCard(title: String, body: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors =  BetResultUtils.cardColorsFor(Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        Column(modifier = Modifier.padding(8.dp)) {

            // The title and body are passed unchanged to SignInPromptCard inside the tinted card.
            SignInPromptCard(
                title = title,
                body = body
            )
        }
    }
}

@Composable
internal fun ConfidenceCard(variability: OutcomeVariability) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF0A1929))
    ) {
        Column(modifier = Modifier.padding(6.dp)) {

            // Lays out the outcome-probabilities content in the same dark 6dp card that
            // VariabilitySummary uses.
            OutcomeProbabilitiesCardContent(
                variability = variability
            )
        }
    }
}

@Composable
internal fun ProgressRow(label: String, progress: Float) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(80.dp),
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )

        // Clamping keeps out-of-range input on the bar, so 1.3 shows as 100% and -0.2 as 0%. The
        // bar, its colour and the label all use this one clamped value, so they always agree.
        val safeProgress = progress.coerceIn(0f, 1f)
        LinearProgressIndicator(
            progress = { safeProgress },
            modifier = Modifier
                .weight(1f)
                .height(6.dp),
            color = sensitivityColor(safeProgress),
            trackColor = Color.DarkGray.copy(alpha = 0.3f)
        )

        // toInt truncates toward zero, so 0.678 shows as 67% and not 68%.
        Text(
            text = "${(safeProgress * 100).toInt()}%",
            modifier = Modifier.width(40.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
internal fun confidenceColor(progress: Float): Color {
    // The thresholds are checked from the top down: 0.65 gives red, 0.5 gives amber and 0.2 gives
    // green. The order is the reverse of sensitivityColor, where high values are green.
    return when {
        progress >= 0.65f -> Color(0xFFF44336)  // High confidence
        progress >= 0.35f -> Color(0xFFFFC107)  // Medium confidence
        else -> Color(0xFF4CAF50)               // Low confidence
    }
}

@Composable
internal fun SensitivityCard(variability: OutcomeVariability) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            // Prediction Confidence Section
            variability?.let {
                // The whole variability object is passed under the parameter name team.
                PredictionConfidenceContent(team = it)
            }

        }
    }
}

@Composable
internal fun VolatilityCard(variability: OutcomeVariability) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            variability.let {
                // ScenarioSensitivityCard is called with the variability, and run then invokes the
                // value it returns.
                ScenarioSensitivityCard(variability = it).run { invoke() }
            }

        }
    }
}

@Composable
internal fun FactorList(factors: List<UncertaintyFactor>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = BetResultUtils.cardColorsFor(Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        // The factors list is passed through unchanged, so an empty list shows only the section
        // title.
        Column(modifier = Modifier.padding(8.dp)) {
            // Uncertainty Factors Section
            UncertaintyFactorsCardContent(factors)
        }
    }
}

@Composable
private fun sensitivityColor(progress: Float): Color {
    return when {
        // ProgressRow uses this colour for every bar. For example, 0.75 is green, 0.5 is amber and
        // 0.2 is red, with each boundary value falling into the higher band.
        progress >= 0.7f -> Color(0xFF4CAF50)  // High sensitivity
        progress >= 0.4f -> Color(0xFFFFC107)  // Medium sensitivity
        else -> Color(0xFFF44336)              // Low sensitivity
    }
}

/**
 * The uncertainty factors section of the variability card: a title, then one progress row per
 * factor showing its weight.
 */
@Composable
internal fun UncertaintyFactorsCardContent(factors: List<UncertaintyFactor>) {
    Text(
        text = "Uncertainty Factors",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
    Spacer(modifier = Modifier.height(8.dp))
    // One row is drawn per factor, in list order. ProgressRow clamps each weight, so a weight of
    // 1.5 shows as a full bar at 100%.
    factors.forEach { factor -> ProgressRow(factor.name, factor.weight) }
}

/**
 * The variability composables of VariabilityComponents.kt as compiled-form content calls them
 * (composer and changed last, then the default mask): each hands on to the source-level one.
 */
object VariabilityComponents {

    /** Bit 2 of default leaves highlighted at its default (false). */
    @JvmStatic
    fun MatchVariabilityCard(match: Match, expanded: Boolean, highlighted: Boolean, composer: Any?, changed: Int, default: Int) {
        // Only bit 2 of default is tested here. A mask of 4 or 6 forces false, while 0 or 3 passes
        // the caller's highlighted value through.
        val resolvedHighlighted = if (default and 4 != 0) false else highlighted
        // The source-level card is called inside the block given to r_2.compose, together with the
        // composer.
        r_2.compose(composer) { com.misavo.tips.ui.components.MatchVariabilityCard(match, expanded, resolvedHighlighted) }
    }

    @JvmStatic
    fun VariabilityErrorState(composer: Any?, changed: Int) {
        // The error state takes no parameters, so only the composer is forwarded.
        r_2.compose(composer) { com.misavo.tips.ui.components.VariabilityErrorState() }
    }

    @JvmStatic
    fun VariabilityPlaceholder(composer: Any?, changed: Int) {
        // As with the error state, only the composer is used to show the empty placeholder card.
        r_2.compose(composer) { com.misavo.tips.ui.components.VariabilityPlaceholder() }
    }
}
