/*
 * Feeds every event from model.events into a ResultEventCollector built over the screen's shared
 * state holders and callback.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel

// Collects the view model's events into the screen state
suspend fun TipsCollectorJob(model: PremiumPellaDexViewModel, callback: () -> Unit, selectedTip: MutableState<FreeTip?>, isLoading: MutableState<Boolean>, error: MutableState<String?>, isRefreshing: MutableState<Boolean>, expandedTips: MutableState<Set<String>>, currentFilter: MutableState<String?>) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    model.events.collect(ResultEventCollector(callback, selectedTip, isLoading, error, isRefreshing, expandedTips, currentFilter))
}
