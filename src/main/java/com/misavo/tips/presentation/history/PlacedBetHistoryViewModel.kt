/*
 * Shows placed bet slips from the Room table placed_betslips, newest first, together with a status
 * filter and a selection set. The raw list is a Room flow shared through stateIn. filteredBets
 * combines it with the filter string, and countByStatus reads the latest shared list. Changing the
 * filter filters the list already held again, with no new query.
 */
package com.misavo.tips.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.jalvedor.PlacedJalvedorDaoImpl
import app.jalvedor.PlacedJalvedorQueryCallable
import app.betting.JalveDorRepository
import app.betting.PlacedJalvedorRepository
import app.repository.PlacedJalvedorRepositoryImpl
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import app.history.actions.clearAllHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PlacedBetHistoryViewModel @Inject constructor(
    internal val placedJalvedorRepository: PlacedJalvedorRepository,
    internal val jalveDorRepository: JalveDorRepository
) : ViewModel() {

    /**
     * "ALL" matches every slip. Any other value keeps only the slips whose status equals it
     * exactly.
     */
    private val _statusFilter = MutableStateFlow("ALL")
    val statusFilter: StateFlow<String> = _statusFilter.asStateFlow()

    internal val _selectedSlips = MutableStateFlow<Set<String>>(emptySet())
    val selectedSlips: StateFlow<Set<String>> = _selectedSlips.asStateFlow()

    val placedBets: StateFlow<List<PlacedJalvedorEntity>> = run {
        // Room flow over all placed betslips, newest first
        val dao = (placedJalvedorRepository as PlacedJalvedorRepositoryImpl).placedJalvedorDao as PlacedJalvedorDaoImpl
        // The 0 is the bind-argument count, since the query has no parameters.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM placed_betslips ORDER BY placedAt DESC", 0)
        // createFlow runs the callable again each time Room reports a write to placed_betslips.
        // The false means the query does not run inside a transaction.
        CoroutinesRoom.createFlow(
            dao.db,
            false,
            arrayOf("placed_betslips"),
            PlacedJalvedorQueryCallable(dao, query, 3)
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Re-emits when either the list or the filter changes. For example, filter "S" over slips with
     * statuses S, T, S yields the two S slips in their newest-first order.
     */
    val filteredBets = combine(
        placedBets,
        _statusFilter
    ) { bets, filter ->
        if (filter == "ALL") bets else bets.filter { it.status == filter }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Reads the shared list's current value. That value is the empty initial list until placedBets
     * has had a subscriber and Room has emitted, so the count is 0 before then.
     */
    fun countByStatus(status: String): Int =
        placedBets.value.count { it.status == status }

    /** "ALL" or one slip status; filteredBets follows it. */
    fun setFilter(status: String) {
        // Setting the value the filter already has emits nothing, because StateFlow skips equal
        // values.
        _statusFilter.value = status
    }

    /** Deletes every placed slip (app.history.actions) in this view model's scope. */
    fun clearHistory() {
        // Returns before the delete finishes. The delete is cancelled if viewModelScope ends
        // first.
        viewModelScope.launch { clearAllHistory() }
    }

}
