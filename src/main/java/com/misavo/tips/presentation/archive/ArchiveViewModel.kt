package com.misavo.tips.presentation.archive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.ArchiveMatch
import app.archive.ArchiveState
import app.archive.copy
import app.archive.loadArchive
import app.jalvedor.ArchiveDao
import app.betting.util.BetResultUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.data.mappers.MatchMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArchiveViewModel @Inject constructor(
    internal val firestore: FirebaseFirestore,
    internal val archiveDao: ArchiveDao,
    matchMapper: MatchMapper,
    @JvmField val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The state starts with no archive and loading off. The init block switches loading on before
     * the first fetch.
     */
    private val _state = MutableStateFlow(ArchiveState(null, emptyList(), false, false))
    val state = _state

    init {
        loadInitialArchive()
    }

    internal fun loadInitialArchive() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val today = LocalDate.now().year
            // Passes the last day of the current year, in the form year-12-31, as the limit.
            val matches = fetchArchive("$today-12-31")
            // An empty result, whether there are no rows or the load failed, keeps the current
            // archive and only clears the loading flag.
            if (matches.isNotEmpty()) {
                _state.update { it.copy(matches = matches, isLoading = false) }
            } else {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /** Reloads the archive when the archive route is shown. */
    fun onRouteChanged(route: String?) {
        if (route == "archive") loadInitialArchive()
    }

    /**
     * Loads the archive collection from Firestore into Room and shows it, without the spinner and
     * keeping what is shown on failure; the effects that run when the archive screen opens call
     * this.
     */
    fun refresh() {
        viewModelScope.launch { loadArchive(this@ArchiveViewModel, "archive", true) }
    }

    /**
     * The archive screen's load when it opens: the same fetch as [refresh], but with the spinner,
     * and an empty collection shows the empty state.
     */
    fun loadArchive() {
        viewModelScope.launch { loadArchive(this@ArchiveViewModel, "archive", false) }
    }

    /**
     * The list asks for more near its end; the archive comes from Room whole, so every row is
     * already loaded and there is no further page to fetch.
     */
    fun loadMoreMatchesIfNeeded(index: Int) {
    }

    private suspend fun fetchArchive(dateLimit: String): List<ArchiveMatch> {
        return try {
            val snapshot = archiveDao.loadMatches(dateLimit)
            
            snapshot.map { entity ->
                ArchiveMatch(
                    entity.id,
                    entity.competition,
                    entity.country,
                    entity.matchdate,
                    entity.kickofftime,
                    entity.hometeamleagueposition,
                    entity.awayteamleagueposition,
                    BetResultUtils.parseStringArray(entity.homeoverallfulltimeform),
                    BetResultUtils.parseStringArray(entity.awayoverallfulltimeform),
                    entity.matchoverallconsistencyscore,
                    entity.finaltip,
                    entity.tipodd,
                    BetResultUtils.parseJsonMap(entity.fulltime1x2result),
                    entity.statehdiff,
                    entity.stateddiff,
                    entity.stateadiff,
                    entity.rst,
                    entity.book,
                    entity.fire
                )
            }.sortedWith(
                // Latest kick-off first, then highest id
                compareByDescending<ArchiveMatch> {
                    // Rows whose date or time don't fit MM/dd/yyyy and HH:mm:ss get a null key.
                    // compareByDescending ranks null lowest, so those rows go last, ordered by id
                    // among themselves.
                    runCatching {
                        LocalDateTime.parse(
                            "${it.matchDate}T${it.kickOffTime}",
                            DateTimeFormatter.ofPattern("MM/dd/yyyy'T'HH:mm:ss")
                        )
                    }.getOrNull()
                }.thenByDescending { it.id }
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller instead of becoming an
            // empty list.
            throw e
        } catch (e: Exception) {
            // Any other failure, including a mapping error on a single row, discards the whole
            // batch.
            emptyList()
        }
    }
}
