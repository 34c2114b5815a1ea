/*
 * Holds the state of a bet slip and its recycler bin for the screens that use it. At construction
 * it subscribes to the repository's selection flow twice: once to copy the list into state, once
 * to keep selectionCount in step. UI actions come in through handleEvent, and processEvent,
 * addToJalveDor and the small wrappers all route into it. Recycler-bin changes update state first
 * and then rewrite the whole Room table. Expiry checks compare each pick's kickoff with the server
 * time and with the matches collection for the booking day.
 */
package com.misavo.tips.presentation.jalvedor

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import ui.flows.StateViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.data.entities.RecyclerBinSelectionEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.Match
import dagger.hilt.android.lifecycle.HiltViewModel
import app.jalvedor.PellaDexRepository
import app.repository.JalveDorRepositoryImpl
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.leaderboard.LeaderboardPreferences
import app.chat2.PendingJalvedorChecker
import app.betting.BetHistoryRepository
import app.betting.JalveDorRepository
import app.betting.BookingCodeRepository
import app.betting.PlacedJalvedorRepository
import app.betting.UserRepository
import app.collections.TextUnits
import app.obnetro.*
import app.obnetro.JalveDorState
import app.obnetro.copy
import app.match.sync.AuthorizationManager
import app.match.sync.JalveDorValidator
import app.match.sync.LastUsedBookingStore
import app.match.sync.NamingUtils
import app.alleto.ToggleLikeCoroutine
import app.alleto.addSelectionAction
import app.alleto.removeSelectionAction
import app.alleto.submitSelectionsAction
import app.alleto.BookingCodeCoroutine
import app.alleto.LoadBookingCodeCoroutine
import app.alleto.PlaceJalveDorContinuation
import app.alleto.claimBookingCode
import app.alleto.DeleteBetSelectionContinuation

@HiltViewModel
class JalveDorViewModel @Inject constructor(
    internal val jalveDorRepository: JalveDorRepository,
    internal val betHistoryRepository: BetHistoryRepository,
    internal val bookingCodeRepository: BookingCodeRepository,
    internal val authRepository: AuthRepository,
    internal val authorizationManager: AuthorizationManager,

    internal val sharedPrefsManager: LastUsedBookingStore,
    private val dateFetcher: JalveDorValidator,
    private val namingUtils: NamingUtils,
    internal val userRepository: UserRepository,
    internal val firestore: FirebaseFirestore,
    internal val placedJalvedorRepository: PlacedJalvedorRepository,
    jalvedorMonitorService: PendingJalvedorChecker,
    @JvmField val analyticsManager: AnalyticsManager,
    internal val leaderboardPreferences: LeaderboardPreferences,
    private val recyclerBinDao: PellaDexRepository
) : StateViewModel<JalveDorState>() {

    var counter: Int = 0
    var timestamp: Long = 0L

    /**
     * Counts whatever the repository's selection flow last emitted. It is fed by a collector
     * separate from the one that fills state.selections, so the two can briefly differ.
     */
    private val _selectionCount = MutableStateFlow(0)
    @JvmField val selectionCount: StateFlow<Int> = _selectionCount.asStateFlow()

    init {
        // Observe selections
        (jalveDorRepository as JalveDorRepositoryImpl).observeSelections()
            .onEach { selections ->
                updateState { copy(selections = selections) }
            }
            .launchIn(viewModelScope)

        // Starts a second collector on the same flow that only updates the selection count.
        loadInitialData()

        // Restore the recycler bin from Room
        viewModelScope.launch {
            // Runs in its own coroutine, so the bin appears in state after Room answers, not at
            // construction; a failed read leaves the bin empty.
            val binSelections = loadRecyclerBinSelections()
            updateState { copy(recyclerBinSelections = binSelections) }
        }
    }

    // Converter functions between BetSelection and RecyclerBinSelectionEntity
    private fun RecyclerBinSelectionEntity.toBetSelection(): BetSelection {
        return BetSelection(
            id = this.id,
            matchId = this.matchId,
            match = this.match,
            competition = this.competition,
            country = this.country,
            kickoffTime = this.kickoffTime,
            selectionType = this.selectionType,
            selection = this.selection,
            odds = this.odds,
            stake = this.stake,
            createdAt = this.createdAt
        )
    }
    
    /**
     * Copies all eleven fields one to one, the mirror of toBetSelection, so a selection
     * round-trips through Room unchanged.
     */
    private fun BetSelection.toRecyclerBinEntity(): RecyclerBinSelectionEntity {
        return RecyclerBinSelectionEntity(
            id = this.id,
            matchId = this.matchId,
            match = this.match,
            competition = this.competition,
            country = this.country,
            kickoffTime = this.kickoffTime,
            selectionType = this.selectionType,
            selection = this.selection,
            odds = this.odds,
            stake = this.stake,
            createdAt = this.createdAt
        )
    }
    
    /**
     * On JVM the coroutine CancellationException is this java.util.concurrent type, so rethrowing
     * it lets cancellation propagate. Any other failure is logged and yields an empty list, which
     * looks the same to callers as an empty bin.
     */
    suspend fun loadRecyclerBinSelections(): List<BetSelection> {
        return try {
            val entities = recyclerBinDao.getAll()
            entities.map { it.toBetSelection() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("JalveDorViewModel", "Error loading recycler bin selections from Room", e)
            emptyList()
        }
    }
    
    /**
     * The table is replaced, not merged. If insertAll fails after clearAll succeeded, Room is left
     * empty while state still holds the list, and the failure is only logged.
     */
    suspend fun saveRecyclerBinSelections(selections: List<BetSelection>) {
        try {
            recyclerBinDao.clearAll()
            val entities = selections.map { it.toRecyclerBinEntity() }
            recyclerBinDao.insertAll(entities)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("JalveDorViewModel", "Error saving recycler bin selections to Room", e)
        }
    }

    // Returns the selections that can no longer be booked, or null when all are still open
    suspend fun filterValidSelections(): List<BetSelection>? {
        // An empty slip returns an empty list straight away, with no server call. Null is returned
        // only after a lookup that keeps nothing.
        val currentSelections = state.value.selections
        if (currentSelections.isEmpty()) return emptyList()

        val serverTimeStr = withContext(Dispatchers.IO) {
            dateFetcher.fetchServerTime()
        }
        
        // Collection name dd_MM_yyyy is reordered to yyyy-MM-dd
        val bookingDateCode = bookingCodeRepository.getCollectionName()
        val parts = bookingDateCode.split("_")
        // Any other shape only swaps underscores for dashes, for example "2025_12" becomes
        // "2025-12", which then matches no kickoff date.
        val currentBookingDate = if (parts.size == 3) {
            "${parts[2]}-${parts[1]}-${parts[0]}"
        } else {
            bookingDateCode.replace("_", "-")
        }

        val matchIds = currentSelections.map { it.matchId }
        
        // Fetch all match documents of the collection in one call
        val matchDocs = withContext(Dispatchers.IO) {
            // Returns a map keyed by match id; a pick whose id is absent from the map is looked up
            // as null below.
            dateFetcher.fetchMatchesBatch(bookingDateCode, matchIds)
        }
        
        val validSelections = mutableListOf<BetSelection>()
        for (selection in currentSelections) {
            val matchDoc = matchDocs[selection.matchId]
            
            // A missing or nonexistent match document does not remove the pick: it is kept in the
            // returned list.
            if (matchDoc == null || !matchDoc.exists()) {
                Log.w("JalveDorViewModel", "Match document not found, marking as expired")
                validSelections.add(selection)
                continue
            }
            
            // A settled match has a non-placeholder result
            val rst = matchDoc.getString("rst")
            // A result counts only if it is non-blank and is neither of the two placeholder
            // values.
            val hasResult = !rst.isNullOrBlank() && rst != "(-:- (-:- -:-))" && rst != "nan"
            
            // kickoffTime is "<date> <HH:mm>"
            val matchTimeParts = selection.kickoffTime.split(" ")
            // A kickoff with no space yields the whole string as the date and "00:00" as the time;
            // an empty kickoff yields date "".
            val matchDate = matchTimeParts.getOrNull(0) ?: ""
            val matchTimeStr = matchTimeParts.getOrNull(1) ?: "00:00"
            
            // This is an exact string match, so only kickoff dates written as yyyy-MM-dd can equal
            // the reordered booking date.
            val isToday = (matchDate == currentBookingDate)
            
            // True when the match kicks off later than the server time
            val isExpired = if (isToday) {
                try {
                   val serverParts = serverTimeStr.split(":")
                   val matchParts = matchTimeStr.split(":")
                   
                   // A value without a colon on either side counts as not expired, so the pick is
                   // kept.
                   if (serverParts.size >= 2 && matchParts.size >= 2) {
                       // Both times are turned into minutes since midnight. For example, server
                       // "14:05" gives 845 and kickoff "15:30" gives 930; 930 > 845, so isExpired
                       // is true.
                       val serverMinutes = serverParts[0].toInt() * 60 + serverParts[1].toInt()
                       val matchMinutes = matchParts[0].toInt() * 60 + matchParts[1].toInt()
                       
                       matchMinutes > serverMinutes 
                   } else false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) { 
                    Log.e("JalveDorViewModel", "Error comparing times: ${e.message}")
                    false 
                }
            } else {
                false
            }
            
            // Only unsettled matches of the booking day that have not started yet are skipped
            if (!hasResult && isToday && isExpired) {
                continue
            }
            validSelections.add(selection)
        }
        
        // Returns null when every pick was dropped, and the kept picks otherwise.
        return if (validSelections.isEmpty()) null else validSelections
    }


    /**
     * Most branches launch a coroutine and return at once, so state changes land later.
     * SetFooterVisibility, ShowRecyclerBinModal and ShowRecyclerBinConflictDialog update state
     * synchronously.
     */
    fun handleEvent(event: TextUnits) {
        when (event) {
            is AddSelection -> viewModelScope.launch { 
                try {
                    // Only approved users can bet
                    if (!authorizationManager.isPremium()) {
                        updateState { copy(error = "Only approved T-5 members can place bets") }
                        return@launch
                    }

                    val newSelection = event.selection
                    // The slip is kept in Room, which every screen's view model observes; a full slip reports it
                    DeleteBetSelectionContinuation(this@JalveDorViewModel, event).run()

                    // A new pick replaces the same market of the same match
                    updateState { val currentState = this
                        // Filter-then-append replaces a pick only on the same match and the same
                        // market. For example, with match 7 "1X2" Home on the slip, adding match 7
                        // "1X2" Away drops Home and appends Away at the end, while another market
                        // on match 7 stays.
                        val updatedSelections = currentState.selections
                            .filter { !(it.matchId == newSelection.matchId && it.selectionType == newSelection.selectionType) }
                            .plus(newSelection)
                        currentState.copy(selections = updatedSelections)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("JalveDor", "addToJalveDorContinuation: Error", e)
                }
            }
            is RemoveSelection -> viewModelScope.launch { 
                try {
                    // The repository removal runs first; if it throws, state keeps the pick and
                    // the error is only logged.
                    jalveDorRepository.removeSelection(event.selectionId)
                    updateState { copy(
                        selections = selections.filter { sel -> sel.id != event.selectionId },
                        error = null
                    )}
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("JalveDorViewModel", "Error removing selection", e)
                }
            }
            is ClearJalveDor -> viewModelScope.launch { 
                try {
                    // Clear from database
                    jalveDorRepository.clearSelections()
                    // Update local state
                    updateState { copy(
                        selections = emptyList<BetSelection>(),
                        totalPotentialWinnings = 0.0,
                        error = null
                    )}
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("JalveDorViewModel", "Error clearing bet slip", e)
                }
            }
            is PlaceBet -> viewModelScope.launch { 
                try {
                    // This uses checkAuthorized, not the isPremium gate used by AddSelection.
                    if (!authorizationManager.checkAuthorized()) {
                        updateState { copy(error = "Unauthorized User") }
                        return@launch
                    }

                    // The slip goes to the saved history and to the placed slips (app.alleto)
                    PlaceJalveDorContinuation(this@JalveDorViewModel).run()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Loading is switched off, and an error already set in state takes precedence
                    // over the exception's message.
                    updateState { copy(isLoading = false, error = error ?: e.message) }
                }
            }
            is GenerateBookingCode -> viewModelScope.launch {
                // Without a signed-in user, nothing happens and nothing is reported.
                val userId = authRepository.currentUserId ?: return@launch

                // The display name of the current user starts the code
                val userResult = userRepository.getUser(userId)
                // A failed lookup and a missing display name both fall back to "User".
                val displayName = userResult.getOrNull()?.displayName ?: "User"

                // Code is [Name][BettingDate], e.g. test29.12.25
                val datePart = dateFetcher.getDisplayDdMmYy()
                // The code is only shown as a success message. Nothing here stores or sends it.
                val code = "${displayName}${datePart}"

                emit { ShowSuccess("Booking Code Generated: $code (Simulated)") }
            }

            is ToggleLike -> viewModelScope.launch {
                val userId = authRepository.currentUserId ?: return@launch
                ToggleLikeCoroutine(this@JalveDorViewModel, event)
            }
            is SetFooterVisibility -> updateState { copy(isFooterVisible = event.isVisible) }
            // The recycler bin is premium and holds at most 40 (app.alleto's gated actions)
            is MoveToRecyclerBin -> viewModelScope.launch { addSelectionAction(this@JalveDorViewModel, event) }
            is RestoreSelectionFromBin -> viewModelScope.launch { removeSelectionAction(this@JalveDorViewModel, event) }
            is RestoreAllFromRecyclerBin -> viewModelScope.launch { submitSelectionsAction(this@JalveDorViewModel) }
            is ClearRecyclerBin -> viewModelScope.launch { 
                // State is emptied before the Room write, so the UI clears even if the save fails.
                updateState { copy(recyclerBinSelections = emptyList<BetSelection>()) }
                saveRecyclerBinSelections(emptyList())
            }
            is ShowRecyclerBinModal -> updateState { copy(showRecyclerBinModal = event.show) }
            is PermanentlyDeleteFromBin -> viewModelScope.launch { 
                val deleted = event.selectionId
                updateState { copy(
                    recyclerBinSelections = recyclerBinSelections.filter { sel -> sel.id != deleted }
                )}
                // Persists the bin as read back from state after the filter, which rewrites the
                // table without the deleted id.
                saveRecyclerBinSelections(state.value.recyclerBinSelections)
            }
            is ShowRecyclerBinConflictDialog -> updateState { copy(showRecyclerBinConflictDialog = false) }
        }
    }
    
    /**
     * These arguments are positional, so their order must match JalveDorState's constructor
     * parameters.
     */
    override fun initialState(): JalveDorState = JalveDorState(
        emptyList<BetSelection>(), true, 0.0, 0.0, false, null, null, false, null, emptyList<Any>(), false, null, emptyList<BetSelection>(), true,
        emptyList<BetSelection>(), false, false, false, false
    )
    
    fun getMarketLabel(marketType: String): String = namingUtils.resolveMarketName(marketType)
    fun getSelectionLabel(marketType: String, selection: String): String = namingUtils.formatSelectionLabel(marketType, selection)
    
    internal fun addToJalveDor(match: Match, marketType: String, selection: String, apiOdds: Double) {
        viewModelScope.launch {
            // Zero or negative odds are rejected with an error, for example apiOdds 0.0, and no
            // AddSelection is sent.
            if (apiOdds <= 0.0) {
                updateState { copy(error = "Odds unavailable for this selection") }
                return@launch
            }

            val betSelection = BetSelection(
                matchId = match.id,
                match = match.match,
                competition = match.competition,
                country = match.country,
                kickoffTime = match.kickoffTime,
                selectionType = marketType,
                selection = selection,
                odds = apiOdds
            )

            // handleEvent launches its own coroutine, so the premium check and the replacement run
            // after this one ends.
            handleEvent(AddSelection(betSelection))
        }
    }

    /**
     * Each call adds another collector that lives as long as viewModelScope; init already calls it
     * once.
     */
    internal fun loadInitialData() {
        viewModelScope.launch {
            jalveDorRepository.observeSelections()
                .collect { selections ->
                    _selectionCount.value = selections.size
                }
        }
    }

    /** The bet-slip screen's start: the slip itself is observed from init, so this re-reads the recycler bin from Room. */
    fun loadSelections() {
        viewModelScope.launch {
            val binSelections = loadRecyclerBinSelections()
            updateState { copy(recyclerBinSelections = binSelections) }
        }
    }

    fun updateFooterVisibility(isVisible: Boolean) = handleEvent(SetFooterVisibility(isVisible))

    /** A left swipe on a slip card sends that selection to the recycler bin. */
    fun recycleBinSelection(selection: BetSelection) = handleEvent(MoveToRecyclerBin(selection))

    fun clearSelections() = handleEvent(ClearJalveDor.INSTANCE)

    /** Drops the selections the last placement found expired (expiredSelections) and keeps the rest. */
    fun removeUnavailableSelections() {
        // The ids come from expiredSelections in state. Each one is removed from the repository in
        // turn, then the slip is filtered and the expired list emptied.
        viewModelScope.launch {
            val expiredIds = state.value.expiredSelections.map { it.id }.toSet()
            // If a removal throws, the coroutine stops before updateState, so state keeps both
            // lists.
            expiredIds.forEach { jalveDorRepository.removeSelection(it) }
            updateState { copy(selections = selections.filter { it.id !in expiredIds }, expiredSelections = emptyList<BetSelection>()) }
        }
    }

    /**
     * The booking dialog's code: in LOAD mode the code's slip is loaded into the bet slip; in GENERATE
     * mode the current slip is saved under a new code.
     */
    fun onBookingCodeChanged(code: String, mode: com.misavo.tips.ui.components.BookingMode) {
        viewModelScope.launch {
            val userId = authRepository.currentUserId
            // With no signed-in user, the screen is asked to log in and neither mode runs.
            if (userId == null) {
                emit { JalveDorEvent.LoginRequired }
                return@launch
            }
            // GENERATE goes through the daily quota (zgene/{uid}/entry/booking_codes); LOAD replaces
            // the slip with the code's picks. Both report through the screen's event collector,
            // which closes the dialog on BookingCodeGenerated and BookingCodeLoaded.
            if (mode == com.misavo.tips.ui.components.BookingMode.GENERATE) {
                BookingCodeCoroutine(this@JalveDorViewModel)
            } else {
                // The code is trimmed first, so pasted codes with surrounding spaces still load.
                LoadBookingCodeCoroutine(this@JalveDorViewModel, code.trim()).run()
            }
        }
    }

    /** A public code's CLAIM: the slip takes the code's picks, then [onClaimed] runs. */
    suspend fun claimBooking(code: String, onClaimed: () -> Unit) = claimBookingCode(this, code, onClaimed)

    /**
     * Lets callers that hold the view model, not its scope, run the same expiry check; the result
     * means what the member version returns.
     */
    companion object {
        /** The slip's picks that can no longer be booked, as the booking-code flow asks for them. */
        suspend fun filterValidSelections(viewModel: JalveDorViewModel): List<BetSelection>? = viewModel.filterValidSelections()
    }

    /** A match screen's request: SelectionAdded goes through AddSelection (premium check, one pick per market). */
    fun processEvent(event: JalveDorEvents) {
        // Only the match id, the "home vs away" name, market, pick and odds come from the event;
        // every other BetSelection field is left to its defaults.
        when (event) {
            is JalveDorEvents.SelectionAdded -> handleEvent(
                AddSelection(
                    BetSelection(
                        matchId = event.matchId,
                        match = "${event.homeTeam} vs ${event.awayTeam}",
                        selectionType = event.marketType,
                        selection = event.selection,
                        odds = event.odds
                    )
                )
            )
        }
    }
}
