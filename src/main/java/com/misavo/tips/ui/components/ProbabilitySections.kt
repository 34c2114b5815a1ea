/*
 * Builds the probability-analysis UI for a match. ProbabilitySection runs
 * ImpliedProbabilityAnalyzer over the match's markets and picks corner radius, padding, font sizes
 * and icon size from the screen size. It then hands these, together with an expand flag and an
 * animated rotation, to ProbabilitySectionContent inside a dark card. LockedPremiumMessage draws a
 * lock icon above upgrade text, and ProbabilityCard wraps an alignment analysis in an indigo card.
 * The ProbabilitySections object provides entry points that take composer, changed and default
 * arguments and forward them to these composables.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.ImpliedProbabilityAnalyzer
import com.misavo.tips.domain.model.Match
import responsive.rememberScreenSize
import sizing.ScreenSize
import androidx.compose.runtime.r_2

@Composable
fun ProbabilitySection(
    match: Match,
    withVig: Boolean,
    initiallyExpanded: Boolean = false
) {
    // The analyzer and its result are each remembered with match as the key, so the analysis
    // reruns only when a different match arrives, not on every recomposition. withVig is not a
    // key, so changing it reuses the cached analysis.
    val analyzer = remember(match) { ImpliedProbabilityAnalyzer(match.markets) }
    val analysis = remember(match) { analyzer.performCompleteAnalysis() }
    val screenSize = rememberScreenSize()
    // Every size falls back through else to the smallest values. COMPACT, or any other size
    // besides MEDIUM and EXPANDED, gets 8 dp corners, 12 dp padding, 16 sp and 14 sp text and a 24
    // dp icon.
    val cornerRadius = when (screenSize) {
        ScreenSize.MEDIUM -> 10.dp
        ScreenSize.EXPANDED -> 12.dp
        else -> 8.dp
    }
    val contentPadding = when (screenSize) {
        ScreenSize.MEDIUM -> 16.dp
        ScreenSize.EXPANDED -> 20.dp
        else -> 12.dp
    }
    val titleFontSize = when (screenSize) {
        ScreenSize.MEDIUM -> 18.sp
        ScreenSize.EXPANDED -> 20.sp
        else -> 16.sp
    }
    val bodyFontSize = when (screenSize) {
        ScreenSize.MEDIUM -> 15.sp
        ScreenSize.EXPANDED -> 16.sp
        else -> 14.sp
    }
    val iconSize = when (screenSize) {
        ScreenSize.MEDIUM -> 26.dp
        ScreenSize.EXPANDED -> 28.dp
        else -> 24.dp
    }
    // This state is remembered without a key, so initiallyExpanded is read only on first
    // composition. Later changes to that argument, or to match, leave the current expanded state
    // alone.
    val expanded = remember { mutableStateOf(initiallyExpanded) }
    // The angle animates between 0 and 180 degrees whenever expanded flips. It is passed on as a
    // State object, so the animated value is read inside ProbabilitySectionContent.
    val rotation = animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        label = "rotation"
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF001530)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // These arguments are positional, so their order has to match ProbabilitySectionContent's
        // parameters: padding, expanded state, icon size, title size, body size, rotation,
        // analysis, then withVig.
        ProbabilitySectionContent(
            contentPadding,
            expanded,
            iconSize,
            titleFontSize,
            bodyFontSize,
            rotation,
            analysis,
            withVig
        )
    }
}

@Composable
fun LockedPremiumMessage() {
    // The rounded background comes before the padding in the modifier chain, so the 16 dp inset
    // lies inside the coloured area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF162738), RoundedCornerShape(8.dp))
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = "Locked",
                modifier = Modifier.size(24.dp),
                tint = Color.Gray
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "\uD83D\uDD12 Upgrade to Premium to access detailed probability analysis",
                color = Color.Gray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun ProbabilityCard(analysis: Map<*, *>, isDark: Boolean) {
    // The card itself sets only the shape and a 70%-opaque indigo container; isDark is forwarded
    // unchanged with the analysis map.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1A237E).copy(alpha = 0.7f))
    ) {
        // The card body is in compiled form: run it on this card's column with the wrapped composer.
        @Suppress("UNCHECKED_CAST")
        AlignmentAnalysisCard(analysis as Map<String, Any?>, isDark).invoke(this, r_2(androidx.compose.runtime.currentComposer), 0)
    }
}

/**
 * The probability composables of ProbabilitySections.kt as compiled-form content calls them
 * (composer and changed last, then the default mask): each hands on to the source-level one.
 */
object ProbabilitySections {

    /** Bit 2 of default leaves initiallyExpanded at its default (collapsed). */
    @JvmStatic
    fun ProbabilitySection(match: Match, withVig: Boolean, initiallyExpanded: Boolean, composer: Any?, changed: Int, default: Int) {
        // For example, default 5 (binary 101) has bit 2 set, so the section starts collapsed
        // whatever initiallyExpanded says. Default 3 (binary 011) does not have bit 2 set, so the
        // caller's value is used.
        val expanded = if (default and 4 != 0) false else initiallyExpanded
        r_2.compose(composer) { com.misavo.tips.ui.components.ProbabilitySection(match, withVig, expanded) }
    }

    @JvmStatic
    fun LockedPremiumMessage(composer: Any?, changed: Int) {
        // LockedPremiumMessage takes no arguments of its own, so this entry point only forwards
        // the call.
        r_2.compose(composer) { com.misavo.tips.ui.components.LockedPremiumMessage() }
    }
}
