/*
 * Mirrors the simulation engine's state into a UI state flow, which stays null until the engine
 * first emits. The collector runs in viewModelScope for the view model's lifetime and passes a
 * score event on only when its string form differs from the last one passed, so an event the
 * engine keeps repeating appears in one emitted state only.
 */
package com.misavo.tips.presentation.simulation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import simulation.SimulationEngine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SimulationViewModel @Inject constructor(
    private val simulationEngine: SimulationEngine
) : ViewModel() {

    private val _state = MutableStateFlow<SimulationState?>(null)
    val state: StateFlow<SimulationState?> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Score events are compared by their string form so a repeated event is not reported twice
            var lastEventKey: String? = null
            simulationEngine.state.collect { engineState ->
                val newEvent = engineState.scoreEvent
                // Example: engine events A, A, B give A, null, B; a null event leaves lastEventKey
                // as it was, so A, null, A gives A, null, null.
                val isNewEvent = newEvent != null && newEvent.toString() != lastEventKey
                if (isNewEvent) {
                    lastEventKey = newEvent!!.toString()
                }
                _state.value = SimulationState(
                    minute = engineState.minute,
                    homeScore = engineState.homeScore,
                    awayScore = engineState.awayScore,
                    topStats = engineState.topStats,
                    avgPriceDelta = engineState.avgPriceDelta,
                    newScoreEvent = if (isNewEvent) newEvent else null
                )
            }
        }
    }

    override fun onCleared() {
        // Don't stop engine here
        super.onCleared()
    }
}
