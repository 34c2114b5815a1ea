package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import com.misavo.tips.domain.model.Match
import app.analysis.CorrelationAnalysisResult
import correlation.MarketCorrelation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the correlation analysis for [match] on the IO dispatcher into [result],
 * keeping [isLoading] set while it runs.
 */
suspend fun LoadMatchDataEffect(
    isLoading: MutableState<Boolean>,
    repository: MarketCorrelation,
    match: Match,
    result: MutableState<CorrelationAnalysisResult?>
) {
    // The flag is set before the switch to IO, so loading shows first.
    isLoading.value = true
    withContext(Dispatchers.IO) {
        MatchProgressUpdate(repository, match)
    }.let {
        // This assignment runs after withContext returns, back on the caller's context.
        result.value = it
    }
    // If the load throws, this line is skipped and result keeps its old value.
    isLoading.value = false
}
