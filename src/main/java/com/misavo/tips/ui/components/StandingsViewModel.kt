package com.misavo.tips.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Standings View Model
 *
 * **Purpose:**
 * - Manages state for league standings display
 * - Handles Firestore queries and real-time updates
 *
 * **Features:**
 * - Loads standings data from Firestore
 * - Listens for competition_standings collection updates
 *
 * **Firestore Path:**
 * ```
 * competition_standings/{country}/{competition}/standings
 * ```
 *
 * **Data Flow:**
 * ```
 * Read: UI state → Firestore competition_standings → StateFlow
 * ```
 *
 * **Usage:**
 * ```kotlin
 * val viewModel: StandingsViewModel = hiltViewModel()
 * viewModel.loadStandings(country, competition, onDataLoaded)
 * ```
 *
 * @property firestore Firebase Firestore instance injected via Hilt
 */
@HiltViewModel
class StandingsViewModel @Inject constructor(
    private val firestore: FirebaseFirestore,
) : ViewModel() {

    /**
     * Starts as Loading, so the UI shows loading until the first snapshot or error arrives.
     */
    private val mutableState = MutableStateFlow<StandingsState>(StandingsState.Loading)
    val state: StateFlow<StandingsState> = mutableState.asStateFlow()

    private val tag = "StandingsViewModel"

    private var standingsListener: ListenerRegistration? = null

    /**
     * Loads standings data for specified country and competition
     *
     * **Purpose:**
     * - Queries Firestore for competition standings
     * - Listens for real-time updates to standings data
     * - Updates component state for UI consumption
     *
     * @param country Country name for Firestore path
     * @param competition Competition name for Firestore path
     * @param onDataLoaded Callback invoked when loading completes
     */
    fun loadStandings(
        country: String,
        competition: String,
        onDataLoaded: () -> Unit,
    ) {
        viewModelScope.launch {
            // country and competition become raw path segments, so each must be non-empty and free
            // of '/'.
            standingsListener?.remove()
            standingsListener = firestore.collection("competition_standings")
                .document(country)
                .collection(competition)
                .document("standings")
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        mutableState.value = StandingsState.Error
                        ProductionLogger.e(tag, "Failed to load standings: ${error.message}")
                        // The callback also runs on error, so callers waiting on it are released
                        // whatever the outcome.
                        onDataLoaded()
                        // Returning here skips the shared onDataLoaded below, which would
                        // otherwise run a second time.
                        return@addSnapshotListener
                    }

                    if (snapshot != null && snapshot.exists()) {
                        val data = snapshot.data
                        // Expected structure: { "data": "<html>...</html>" }
                        val html = data?.get("data") as? String
                        // A missing field and a non-string value both end up here, because the as?
                        // cast yields null instead of throwing.
                        if (html != null) {
                            val parsedData = HtmlParserService.parseStandingsFromHtml(html)
                            mutableState.value = StandingsState.Success(parsedData)
                            ProductionLogger.d(tag, "Standings loaded and parsed successfully")
                        } else {
                            mutableState.value = StandingsState.Error
                            ProductionLogger.e(tag, "Failed to find HTML data in standings document")
                        }
                    } else if (snapshot == null) {
                        // A null snapshot with no error counts as not yet loaded, not as Empty.
                        mutableState.value = StandingsState.Loading
                        ProductionLogger.w(tag, "Snapshot is null for standings, waiting to load fresh data")
                    } else {
                        // The document does not exist, which is reported as Empty rather than
                        // Error.
                        mutableState.value = StandingsState.Empty
                    }

                    // Every non-error branch reaches this line, including the null snapshot, so
                    // the callback can run while state is still Loading. It runs again on each
                    // later update.
                    onDataLoaded()
                }
        }
    }

    override fun onCleared() {
        standingsListener?.remove()
        standingsListener = null
        super.onCleared()
    }
}
