/*
 * Keeps the finished-matches tab state in step with the shared MatchStateHolder. Each cache
 * emission's finishedGroups are flattened into one list with a matching count, and favourite ids
 * are copied in as they change. A polling loop asks the holder to refresh when stale. For a user
 * signed in at construction, another job waits for the holder's first load and then asks it to
 * load finished groups. refresh() only drives the loading flag around a repository reload, and
 * shareMatchImage draws a match card to a PNG and opens a share chooser.
 */
package com.misavo.tips.presentation.matches

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.misavo.tips.domain.model.Match
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import betting.InPlayRepository
import app.betting.MatchesRepository
import app.match.sync.CollectionManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesStateManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import matches.MatchGroupingService
import timber.log.Timber
import com.misavo.tips.presentation.matches.FinishedViewState as FinishedState

@HiltViewModel
class FinishedViewModel @Inject constructor(
    internal val matchesRepository: MatchesRepository,
    inPlayRepository: InPlayRepository,
    firestore: FirebaseFirestore,
    internal val favoritesStateManager: FavoritesStateManager,
    collectionManager: CollectionManager,
    @JvmField internal val analyticsManager: AnalyticsManager,
    auth: FirebaseAuth,
    internal val matchGroupingService: MatchGroupingService,
    @JvmField internal val groupedMatchesCache: MatchStateHolder
) : ViewModel() {

    /**
     * The arguments are positional, so they must follow FinishedViewState's constructor order;
     * every list, set and map starts empty, the number at 0, both flags false and the nullable
     * field null.
     */
    internal val _state = MutableStateFlow(
        FinishedState(
            emptyList(),
            0,
            false,
            false,
            null,
            emptySet(),
            emptyMap<Any, Any>(),
            emptyMap<Any, Any>()
        )
    )
    val state: StateFlow<FinishedState> = _state.asStateFlow()

    /** The writable state, for the collectors of this tab written in Java. */
    @JvmField internal val mutableState = _state

    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var authJob: Job? = null

    init {
        analyticsManager.logEvent("finished_view_initialized")
        
        // Collect cached grouped matches from shared cache
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            groupedMatchesCache.state.collect { cacheState ->
                val finishedGroups = cacheState.finishedGroups
                // Flattens the per-competition groups in map iteration order: groups of 3 and 2
                // matches give a 5-item list and matchCount 5, while the log below reports 2
                // competitions.
                _state.update { 
                    it.copy(
                        finishedMatches = finishedGroups.values.flatten(),
                        matchCount = finishedGroups.values.sumOf { group -> group.size }
                    )
                }
                Timber.d("📅 Finished updated from shared cache: ${finishedGroups.size} competitions")
            }
        }
        
        // Collect favorite match ids
        viewModelScope.launch {
            favoritesStateManager.favoriteIds.collect { favoriteIds ->
                _state.update { it.copy(favoriteMatchIds = favoriteIds) }
            }
        }
        
        // Auto-refresh the shared cache every 5 seconds
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // The delay comes first, so the first staleness check happens 5 s after construction;
            // the loop ends only when its job is cancelled.
            while (true) {
                kotlinx.coroutines.delay(5_000)
                groupedMatchesCache.refreshIfStale()
            }
        }
        
        // Load cached finished matches only for a signed-in user
        if (auth.currentUser != null) {
            authJob?.cancel()
            authJob = viewModelScope.launch {
                // Suspends until initialLoadDone emits true, so finished groups are requested only
                // after the holder's first load; the sign-in check runs once at construction, so a
                // later sign-in does not start this job.
                groupedMatchesCache.initialLoadDone.first { it }
                Timber.d("🔐 Auth ready and cache initial load done — loading finished matches from cache...")
                groupedMatchesCache.ensureFinishedGroupsLoaded()
            }
        }
    }
    
    /**
     * Failures are only logged, and finally clears the flag either way; no matches are written
     * here, so the list changes only when the shared cache emits.
     */
    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            try {
                matchesRepository.refreshMatches()
            } catch (e: Exception) {
                Timber.e(e, "Failed to refresh finished matches")
            } finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    suspend fun toggleFavorite(matchId: String): Boolean {
        val result = favoritesStateManager.toggleFavorite(matchId)
        // Uses the toggle result's value, or re-reads isFavorite when the result is a failure or
        // holds null.
        return result.getOrNull() ?: favoritesStateManager.isFavorite(matchId)
    }

    /**
     * Shares a picture of [match]: its teams, competition and kick-off drawn on a card, written
     * under the app's Download folder (the FileProvider's path) and offered to a share target.
     */
    suspend fun shareMatchImage(context: Context, match: Match) {
        // Drawing, compressing and writing the file run on the IO dispatcher; the chooser starts
        // only after the content URI is returned.
        val uri = withContext(Dispatchers.IO) {
            // A 1080 by 540 card: all text at x 60 with baselines 200, 290 and 360, the title at
            // 56 px and both detail lines at 40 px.
            val bitmap = Bitmap.createBitmap(1080, 540, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.rgb(18, 32, 47))
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 56f }
            canvas.drawText(match.match, 60f, 200f, paint)
            paint.textSize = 40f
            paint.color = Color.rgb(190, 200, 210)
            canvas.drawText("${match.country} · ${match.competition}", 60f, 290f, paint)
            canvas.drawText("${match.matchDate} ${match.kickoffTime}", 60f, 360f, paint)
            val dir = File(context.getExternalFilesDir(null), "Download").apply { mkdirs() }
            // Named only by match id, so sharing the same match again overwrites the earlier
            // image.
            val file = File(dir, "match_${match.id}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The authority must equal the one declared for the app's FileProvider and the file
            // must lie under one of its configured paths, or getUriForFile throws.
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(Intent.createChooser(send, match.match).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Logged only after startActivity returns, so a chooser that fails to start logs no share.
        analyticsManager.logShare("match_image", match.id)
    }

    override fun onCleared() {
        refreshJob?.cancel()
        loadJob?.cancel()
        authJob?.cancel()
        super.onCleared()
    }

}
