/*
 * Holds the leaderboard screen state in one MutableStateFlow that several sources update by
 * read-copy-write. These are the repository's entries, the follow and notification sets and
 * silent-hours values read from preferences, and the notification settings flow. The silent-hours
 * setters write each value to SharedPreferences and mirror it into the state, and saveSilentHours
 * relaunches the monitor afterwards. Follow toggles and follow-all run as coroutines in
 * viewModelScope. The running follow-all is kept as a Job, so a second call or stopFollowAll can
 * cancel it.
 */
package com.misavo.tips.presentation.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.BookingCodeMonitor
import app.leaderboard.LeaderboardPreferences
import app.leaderboard.data.LeaderboardRepository
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.domain.model.LeaderboardUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import leaderboard.ToggleFollowUser
import leaderboard.ToggleFollowerStatus
import leaderboard.fetchUserNames
import leaderboard.LeaderboardState
import leaderboard.copy
import leaderboard.runLeaderboardFlowSafe

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    internal val repository: LeaderboardRepository,
    internal val preferences: LeaderboardPreferences,
    internal val notificationService: BookingCodeMonitor,
    @JvmField val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The 1320 and 420 here are the same defaults that syncPreferencesToState uses. So when
     * preferences hold no silent-hours values, those fields do not change on sync.
     */
    internal val _uiState = MutableStateFlow(
        LeaderboardState(emptyList<LeaderboardUser>(), emptySet<String>(), emptySet<String>(), false, null, "", false, 1320, 420, false, 0, 0, "")
    )
    val uiState: StateFlow<LeaderboardState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // isLoading follows emptiness: an empty emission shows loading again and a non-empty
            // one clears it. collect does not return while the flow stays open, so it needs its
            // own launch.
            repository.leaderboardFlow.collect { entries ->
                _uiState.value = _uiState.value.copy(
                    users = entries,
                    isLoading = entries.isEmpty()
                )
            }
        }

        // Reads preferences once at creation. The settings collector launched next then keeps
        // notificationEnabledUsers current.
        syncPreferencesToState()
        
        viewModelScope.launch {
            // Only notificationEnabledUsers is replaced, so whichever of this collector and
            // syncPreferencesToState writes last decides that field.
            preferences.observeNotificationSettings().collect { notifySet ->
                _uiState.value = _uiState.value.copy(notificationEnabledUsers = notifySet)
            }
        }
        
        notificationService.startMonitoring()
    }

    /**
     * The notice listener, started by the screen's first read; lazy, so later reads reuse it and
     * it ends with viewModelScope.
     */
    val event: Job by lazy { viewModelScope.launch { runLeaderboardFlowSafe() } }

    /**
     * The state is not touched here. The users field changes only when leaderboardFlow emits to
     * the collector started in init.
     */
    fun refreshLeaderboard() {
        viewModelScope.launch {
            repository.refreshLeaderboard()
        }
    }
    
    /**
     * Reads the silent-hours keys straight from SharedPreferences, falling back to 1320 and 420
     * when they are absent. The key strings must match the ones the setters write.
     */
    internal fun syncPreferencesToState() {
        val followed = preferences.getFollowedUsers()
        val notify = preferences.getNotificationUsers()
        val prefs = preferences.prefs
        val silentHoursEnabled = prefs.getBoolean("silent_hours_enabled", false)
        val silentHoursStart = prefs.getInt("silent_hours_start", 1320)
        val silentHoursEnd = prefs.getInt("silent_hours_end", 420)
        _uiState.value = _uiState.value.copy(
            followedUsers = followed,
            notificationEnabledUsers = notify,
            silentHoursEnabled = silentHoursEnabled,
            silentHoursStart = silentHoursStart,
            silentHoursEnd = silentHoursEnd
        )
    }

    fun syncNotifications() {
        viewModelScope.launch {
            val followedUsers = preferences.getFollowedUsers()
            val notifyUsers = preferences.getNotificationUsers()
        }
    }

    fun setSilentHoursEnabled(enabled: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk later. A following
        // syncPreferencesToState or monitor relaunch therefore already sees the new value.
        preferences.prefs.edit().putBoolean("silent_hours_enabled", enabled).apply()
        _uiState.value = _uiState.value.copy(silentHoursEnabled = enabled)
    }

    fun setSilentHoursStart(minutes: Int) {
        preferences.prefs.edit().putInt("silent_hours_start", minutes).apply()
        _uiState.value = _uiState.value.copy(silentHoursStart = minutes)
    }

    fun setSilentHoursEnd(minutes: Int) {
        preferences.prefs.edit().putInt("silent_hours_end", minutes).apply()
        _uiState.value = _uiState.value.copy(silentHoursEnd = minutes)
    }

    // The running follow-all, so stopFollowAll can end it part way
    private var followAllJob: Job? = null

    /** Follows every user on the board, with notifications, showing progress in the state. */
    fun followAllUsers() {
        // Cancels any follow-all still running before starting another, so calls to this method
        // never leave two running.
        followAllJob?.cancel()
        followAllJob = viewModelScope.launch { fetchUserNames() }
    }

    /** Ends a running follow-all; users already followed stay followed. */
    fun stopFollowAll() {
        // cancel does not wait for the coroutine to stop. The follow sets are then read back from
        // preferences, so they show what was saved before the stop, and the progress fields reset
        // to zero and empty.
        followAllJob?.cancel()
        _uiState.value = _uiState.value.copy(
            followedUsers = preferences.getFollowedUsers(),
            notificationEnabledUsers = preferences.getNotificationUsers(),
            isFollowingAll = false,
            followAllProgress = 0,
            followAllTotal = 0,
            currentFollowingUser = ""
        )
    }

    /** The silent-hours setters have stored each change; the monitor restarts to apply them. */
    fun saveSilentHours() {
        notificationService.relaunchMonitor()
    }

    fun toggleFollow(userName: String) {
        // The action is given the view model itself and invoked with (). Running it in
        // viewModelScope cancels a toggle still in flight when the view model is cleared.
        viewModelScope.launch { ToggleFollowUser(this@LeaderboardViewModel, userName)() }
    }

    fun toggleNotification(userName: String) {
        viewModelScope.launch { ToggleFollowerStatus(this@LeaderboardViewModel, userName)() }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
