/*
 * Acts as a LazyListScope builder that adds the performance-metrics content for one match.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.layout.CardSize
import com.misavo.tips.domain.model.Match

class MatchListContent(
    private val isLive: Boolean,
    private val itemWidth: Float,
    private val isSelected: Boolean,
    private val isExpanded: Boolean,
    private val match: Match,
    private val size: CardSize
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.run {
            // Stored fields map across under other names: isLive becomes isPremiumActive,
            // isExpanded becomes isSignedIn, and the float is wrapped as Dp, so 8f becomes 8.dp.
            PerformanceMetricsContent(
                isPremiumActive = isLive,
                itemSpacing = androidx.compose.ui.unit.Dp(itemWidth),
                canUnlock = isSelected,
                isSignedIn = isExpanded,
                match = match,
                metricsCallbacks = size
            )
        }
    }
}
