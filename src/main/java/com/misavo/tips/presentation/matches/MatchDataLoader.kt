/*
 * Loads one match for the market-correlation screen. It fetches the match off the main thread and
 * reports a missing match or a failed load through showError. Otherwise it stores the match on the
 * fragment and runs the spinner setup on the main thread.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

class MatchDataLoader(
    private val viewModel: MarketCorrelationFragment
) {
    suspend fun load() {
        try {
            val matchWithOdds = withContext(Dispatchers.IO) {
                MatchRepositoryFetch(viewModel).fetch()
            }
            // A null result means the repository had no match for matchId, so the method stops
            // here and no spinner setup runs.
            if (matchWithOdds == null) {
                Log.e("MarketCorrelation", "Match not found for ID: ${viewModel.matchId}")
                viewModel.showError("Match not found")
                return
            }
            val matchWithOddsData = matchWithOdds.match
            val id = matchWithOdds.id
            
            val markets = matchWithOdds.markets
            for ((_, marketOdds) in matchWithOdds.markets) {
                val odds = marketOdds.odds
                for ((_, oddValue) in marketOdds.odds) {
                    val oddDouble = oddValue.toDouble()
                }
            }
            
            viewModel.match = matchWithOdds
            
            // The spinner setup is moved to the main dispatcher, after the fetch has finished on
            // IO.
            withContext(Dispatchers.Main) {
                MarketCorrelationSpinnerSetup(matchWithOdds, viewModel, null).invoke(this, null)
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the fetch or the setup is logged and shown to the user with
            // its localized message.
            Log.e("MarketCorrelation", "Error loading match data", e)
            
            val errorMessage = "Error loading match data: ${e.localizedMessage}"
            viewModel.showError(errorMessage)
        }
    }
}
