/*
 * Collects the view model's events with a handler built by p0_2 from the results-mode state, the
 * active match, the target team and the selection key, suspending while collection runs.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.p0_2
import androidx.compose.runtime.MutableState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

private suspend fun JalveDorEventCollector(
    eventSource: JalveDorViewModel,
    isResultsModeState: MutableState<Boolean>,
    activeMatch: Match,
    targetScoreTeam: String,
    activeSelectionKey: String
) {
    eventSource.events.collect(
        p0_2(isResultsModeState, activeMatch, targetScoreTeam, activeSelectionKey, 2)
    )
}
