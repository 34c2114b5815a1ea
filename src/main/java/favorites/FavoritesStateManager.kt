/*
 * Keeps the set of favorite match ids as observable state, with its size, a loading flag and an
 * error message. On construction it subscribes to a Room flow over the favorite_matches table, so
 * every table invalidation replaces the id set and count. toggleFavorite and clearFavorites go
 * through the repository and then update the same state directly, without waiting for that flow.
 * Each operation sets loading and clears the error first, then clears loading on success or
 * failure, reporting failures both as a message and as a Result.failure.
 */
package favorites

import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.repository.FavoritesRepositoryImpl
import app.leaderboard.FavoriteMatchDaoImpl
import app.leaderboard.FavoriteMatchesCallable
import app.betting.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FavoritesStateManager @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) {
    /**
     * Internal rather than private so ObserveFavoritesCoroutine in the same package can collect
     * it.
     */
    internal val _favoriteIds = MutableStateFlow<Set<String>>(emptySet())
    val favoriteIds: StateFlow<Set<String>> = _favoriteIds.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null means no error; every operation resets it to null before starting.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * Kept equal to the id set's size by the table observer, toggleFavorite, clearFavorites and
     * ObserveFavoritesCoroutine.
     */
    internal val _favoriteCount = MutableStateFlow(0)
    val favoriteCount: StateFlow<Int> = _favoriteCount.asStateFlow()

    init {
        _isLoading.value = true
        _errorMessage.value = null
        try {
            // Observe the favorites table directly through the repository's DAO
            val dao = (favoritesRepository as FavoritesRepositoryImpl).favoriteMatchDao as FavoriteMatchDaoImpl
            // No bind arguments, because the query has no placeholders.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_matches", 0)
            val tables = arrayOf("favorite_matches")
            val callable = FavoriteMatchesCallable(dao, query, 0)

            // Room re-runs the callable and emits a fresh entity list whenever favorite_matches is
            // invalidated; the false argument runs the query outside a transaction.
            CoroutinesRoom.createFlow(dao.database, false, tables, callable)
                .map { entities -> entities.map { it.matchId }.toSet() }
                .onEach { ids ->
                    _favoriteIds.value = ids
                    // Duplicate rows collapse into one set entry, so two rows for match "m1" give
                    // a count of 1, not 2.
                    _favoriteCount.value = ids.size
                    // The first emission ends the loading state set at the start of init.
                    if (_isLoading.value) {
                        _isLoading.value = false
                    }
                }
                .catch { e ->
                    Log.e(TAG, "Error observing favorites", e)
                    // An exception from the query, the mapping or onEach ends the flow, so no
                    // later table changes reach this state.
                    _errorMessage.value = "Error loading favorites: ${e.message}"
                    _isLoading.value = false
                }
                .launchIn(GlobalScope)
        } catch (e: Exception) {
            // Reached only if setting up the flow throws before collection starts, such as a
            // failed cast of the repository or its DAO.
            Log.e(TAG, "Error initializing favorites", e)
            _errorMessage.value = "Error initializing favorites: ${e.message}"
            _isLoading.value = false
        }

        // Runs alongside the table flow and re-derives the count each time _favoriteIds changes.
        GlobalScope.launch(block = ObserveFavoritesCoroutine(this))
    }

    /**
     * Returns whether matchId is a favorite after the toggle, read back from the repository rather
     * than inverted locally. E.g. with set {a}, toggling b where isFavorite(b) then reports true
     * gives {a, b} and count 2.
     */
    suspend fun toggleFavorite(matchId: String): Result<Boolean> {
        return try {
            _isLoading.value = true
            _errorMessage.value = null

            favoritesRepository.toggleFavorite(matchId)
            val nowFavorite = favoritesRepository.isFavorite(matchId)

            // Updates the set at once; the table flow's next emission later overwrites it with the
            // table's contents.
            _favoriteIds.value = if (nowFavorite) {
                _favoriteIds.value + matchId
            } else {
                _favoriteIds.value - matchId
            }
            _favoriteCount.value = _favoriteIds.value.size

            _isLoading.value = false
            Result.success(nowFavorite)
        } catch (e: Exception) {
            Log.e(TAG, "Error toggling favorite", e)
            _errorMessage.value = "Error toggling favorite: ${e.message}"
            _isLoading.value = false
            Result.failure(e)
        }
    }

    /**
     * Answers from the in-memory set, which is empty until the first flow emission or a toggle.
     */
    fun isFavorite(matchId: String): Boolean {
        return matchId in _favoriteIds.value
    }

    suspend fun clearFavorites(): Result<Unit> {
        return try {
            _isLoading.value = true
            _errorMessage.value = null
            // The set and count are cleared only after this call returns; if it throws, both keep
            // their old values.
            favoritesRepository.clearFavorites()
            _favoriteIds.value = emptySet()
            _favoriteCount.value = 0
            _isLoading.value = false
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "Error clearing favorites", e)
            _errorMessage.value = "Error clearing favorites: ${e.message}"
            _isLoading.value = false
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "FavoritesStateManager"
    }
}
