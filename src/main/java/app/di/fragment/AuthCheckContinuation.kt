/*
 * Receives match lists from the direct auth check and, when the screen has nothing to show, builds
 * tips from them. It stores those tips in the view model's state, starts observing them, and logs
 * an analytics event with the tip and match counts.
 */
package app.di.fragment

import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import kotlinx.coroutines.flow.FlowCollector

class AuthCheckContinuation(private val viewModel: FreeTipsViewModel) : FlowCollector<List<Match>> {

    override suspend fun emit(matches: List<Match>) {
        val currentState = viewModel.state.value
        // Fresh matches arrived while no tips are shown and nothing is loading: regenerate them.
        if (matches.isNotEmpty() && currentState.tips.isEmpty() && !currentState.isLoading) {
            val newTips = FreeTip.getBestTips(matches)

            // The new tips go into state first, and observeMatches then receives that same list.
            viewModel.updateState { copy(tips = newTips) }
            viewModel.observeMatches(newTips)
            viewModel.analyticsManager.logEvent("free_tips_badge_reactive_fix", mapOf("tip_count" to newTips.size, "match_count" to matches.size))
        }
    }
}
