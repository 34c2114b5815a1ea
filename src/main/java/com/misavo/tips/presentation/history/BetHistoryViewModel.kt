/*
 * Keeps the bet history screen state in one StateFlow, fed by a changes flow built over the
 * repository's bets flow. Each emission copies the latest bets into the state and clears the
 * loading flag. The collection lives in viewModelScope and ends when the view model is cleared.
 */
package com.misavo.tips.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.BetHistoryRepository
import app.history.flows.BetHistoryChangesFlow
import app.history.state.BetHistoryUiState
import app.repository.BetHistoryRepository as BetHistoryRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class BetHistoryViewModel @Inject constructor(
    private val betHistoryRepository: BetHistoryRepository
) : ViewModel() {

    /**
     * This is the starting state. The first emission from the changes flow overwrites its bets and
     * isLoading fields by copy.
     */
    private val _betHistory = MutableStateFlow(BetHistoryUiState(null, emptyList(), true, false))
    val betHistory: StateFlow<BetHistoryUiState> = _betHistory.asStateFlow()

    /**
     * The pattern gives text like "14:05, 03 Mar", with month names in the device's default
     * locale.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm, dd MMM", Locale.getDefault())

    init {
        // The injected repository is cast to its concrete class to reach betsFlow. If another
        // implementation is injected, creating the view model throws ClassCastException.
        BetHistoryChangesFlow((betHistoryRepository as BetHistoryRepositoryImpl).betsFlow, 5)
            .onEach { bets ->
                _betHistory.value = _betHistory.value.copy(
                    bets = bets,
                    isLoading = false
                )
            }
            .launchIn(viewModelScope)
    }

}
