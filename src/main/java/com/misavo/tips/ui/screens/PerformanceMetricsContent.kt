/*
 * Adds a single lazy-list item holding a metrics header, a lock notice for users without premium,
 * three bar comparisons and three points comparisons between the two teams. Each comparison looks
 * up a home key and an away key on the match. Because everything sits in one item, the whole block
 * is composed as a unit rather than section by section.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.misavo.tips.domain.model.Match
import app.layout.CardSize as DisplayOptions
import app.ui.helpers.getTeamMetrics

/**
 * isPremiumActive only decides whether the notice appears, and the comparison cards render either
 * way. canUnlock and isSignedIn matter only when premium is inactive.
 */
fun LazyListScope.PerformanceMetricsContent(
    match: Match,
    itemSpacing: Dp,
    isPremiumActive: Boolean,
    canUnlock: Boolean,
    isSignedIn: Boolean,
    metricsCallbacks: DisplayOptions
) {
    // ── Performance metric sections ───────────────────────────────────────────
    item {
        TitleWithPremiumNote("Performance Metrics", "Graphical visualization of team performance metrics", isPremiumActive)
        Spacer(modifier = Modifier
            .height(itemSpacing))

        if (!isPremiumActive) {
            // Both flags must be true for the unlock wording. With canUnlock true but signed out,
            // the text is "Premium Required".
            val buttonText = if (canUnlock && isSignedIn) "Please Unlock" else "Premium Required"
            val message = if (canUnlock && isSignedIn) {
                "Unlock your access to view accurate performance metrics"
            } else {
                "Premium subscription required to view accurate performance metrics"
            }
            MessageCard(title = buttonText, message = message)
            // With an itemSpacing of 8.dp, this gap is 12.dp.
            Spacer(modifier = Modifier
                .height(itemSpacing * 1.5f))
        }

        val metricSections = listOf(
            "Full Time Metrics" to ("homeoverallfulltimemetrics" to "awayoverallfulltimemetrics"),
            "First Half Metrics" to ("homeoverallfirsthalfmetrics" to "awayoverallfirsthalfmetrics"),
            "Second Half Metrics" to ("homeoverallsecondhalfmetrics" to "awayoverallsecondhalfmetrics")
        )

        metricSections.forEachIndexed { index, (title, keys) ->
            TitleText(title)
            // Metric values are converted to Float for the bar chart. The points series below is
            // passed to ComparisonCard as getPoints returns it.
            val barChartItems1 = getTeamMetrics(match, keys.first).map { it.toFloat() }
            val barChartItems2 = getTeamMetrics(match, keys.second).map { it.toFloat() }
            // Every section uses the same names, first for the home side and second for the away
            // side, matching the order of the key pairs.
            val team1Name = getTeamNames(match).first
            val team2Name = getTeamNames(match).second
            ComparisonCard(title, barChartItems1, barChartItems2, team1Name, team2Name, metricsCallbacks, Modifier)
            Spacer(modifier = Modifier
                .height(itemSpacing * 1.5f))
        }

        TitleText("Points Progression")
        val sections1 = listOf(
            "Full Time Points" to ("homefulltimepoints" to "awayfulltimepoints"),
            "First Half Points" to ("homefirsthalfpoints" to "awayfirsthalfpoints"),
            "Second Half Points" to ("homesecondhalfpoints" to "awaysecondhalfpoints")
        )
        // Uses the same home-then-away key order as the metric sections, so team1 always holds the
        // home series.
        sections1.forEach { (title, keys) ->
            val team1 = getPoints(match, keys.first)
            val team2 = getPoints(match, keys.second)
            val team1Name = getTeamNames(match).first
            val team2Name = getTeamNames(match).second
            ComparisonCard(title, team1, team2, team1Name, team2Name, metricsCallbacks, Modifier)
            Spacer(modifier = Modifier
                .height(itemSpacing * 1.5f))
        }
    }
}
