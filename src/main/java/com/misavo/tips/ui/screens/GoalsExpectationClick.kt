/*
 * Click handler for a goals-expectation option that either reports the choice upward or adds it as
 * a selection through the view model. In the first mode it calls onSelect with the fixed type key
 * and the value, then records that key in selectedState. Otherwise it builds a `BetSelection` from
 * the match and launches `AddSelectionCoroutine` on the view model's scope.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.alleto.AddSelectionCoroutine
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.launch

internal class GoalsExpectationClick(private val isGoalsExpectation: Boolean, private val onSelect: Function2<String, String, Unit>, private val value: String, private val viewModel: JalveDorViewModel, private val match: Match, private val odds: String, private val selectedState: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        if (isGoalsExpectation) {
            onSelect("goals_expectation", value)
            selectedState.value = "goals_expectation"
        } else {
            // A missing kickoff time becomes an empty string and unparsable odds become 0.0, e.g.
            // "1.85" gives 1.85 and "abc" gives 0.0.
            val selection = BetSelection(
                matchId = match.id,
                match = match.match,
                competition = match.competition,
                country = match.country,
                kickoffTime = match.kickoffTime ?: "",
                selectionType = "goals_expectation",
                selection = value,
                odds = odds.toDoubleOrNull() ?: 0.0
            )
            // `viewModelScope` ties the launch to the view model's lifetime, so the coroutine is
            // cancelled once the view model is cleared.
            viewModel.viewModelScope.launch(block = AddSelectionCoroutine(viewModel, selection, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
