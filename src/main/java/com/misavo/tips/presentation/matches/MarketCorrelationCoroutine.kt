/*
 * Runs the correlation analysis for one match on Dispatchers.Default and renders its result into
 * the fragment. The formatter's simulated correlations are used instead when the analysis throws,
 * finds nothing, or rendering throws. Rendering and view changes run in the caller's context, so
 * run must be called from the main thread.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.core.view.isVisible
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MarketCorrelationCoroutine(
    private val match: Match,
    private val fragment: MarketCorrelationFragment,
) {
    suspend fun run() {
        val analysisResult = try {
            match.markets.size
            withContext(Dispatchers.Default) {
                MarketCorrelationLoader(match, fragment).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return showFallback(e)
        }

        try {
            analysisResult.highestPositiveCorrelations.size
            analysisResult.highestNegativeCorrelations.size

            // Both lists being empty counts as no result, so simulated data is rendered instead.
            if (analysisResult.highestPositiveCorrelations.isEmpty() && analysisResult.highestNegativeCorrelations.isEmpty()) {
                Log.w(
                    "MarketCorrelation",
                    "No correlations found in result, generating backup data"
                )
                fragment.renderResult(fragment.formatter.simulatedCorrelations())
            } else {
                fragment.renderResult(analysisResult)
            }
            // Reached only when rendering succeeds; otherwise showFallback hides the spinner and
            // restores content opacity itself.
            fragment.binding.progress.isVisible = false
            fragment.binding.content.alpha = 1f
        } catch (e: Exception) {
            showFallback(e)
        }
    }

    private fun showFallback(e: Exception) {
        Log.e("MarketCorrelation", "Error performing analysis", e)
        fragment.binding.progress.isVisible = false
        fragment.binding.content.alpha = 1f

        try {
            Log.w("MarketCorrelation", "Using simulated data as fallback after error")
            fragment.renderResult(fragment.formatter.simulatedCorrelations())
        } catch (e2: Exception) {
            Log.e("MarketCorrelation", "Failed to use simulated data as fallback", e2)
            fragment.showError("Error performing analysis: ${e.localizedMessage}")
        }
    }
}
