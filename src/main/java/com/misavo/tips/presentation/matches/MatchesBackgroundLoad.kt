/*
 * Runs the chunked load with cache fallback on the IO dispatcher and returns its matches.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MatchesViewModel.loadMatchesInBackground(): List<Match> = withContext(Dispatchers.IO) {
    loadMatchesInChunksWithCacheFallback()
}
