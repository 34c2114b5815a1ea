package app.match.sync

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// CollectionManager.kt (for handling collection date operations)
// CollectionManager class - Using StateFlow and coroutines
class CollectionManager @Inject constructor(
    val fetcher: CollectionDateFetcher
) {
    val tag = "CollectionManager"

    // StateFlow for current collection
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Stays null until a collection is first saved; awaitCollection suspends on this.
     */
    private val currentCollectionFlow = MutableStateFlow<String?>(null)
    val collectionFlow: StateFlow<String?> = currentCollectionFlow.asStateFlow()

    // StateFlow for loading state
    private val loadingFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()

    // Other properties
    @Volatile
    var lastCollection: String? = null

    @Volatile
    var collectionChanged: Boolean = false

    init {
        // Loading starts at construction; SupervisorJob keeps one failed child from cancelling the
        // scope's other work.
        scope.launch { loadCorrelations() }
    }

    val dateState = fetcher.dialogUiState

    // Collection refresh with cancellation support and single source of truth
    suspend fun forceRefreshWithTimeout(totalTimeoutMillis: Long): String? {
        return try {
            loadingFlow.value = true
            // Wait up to totalTimeoutMillis for a fresh result
            val fresh = withTimeoutOrNull(totalTimeoutMillis) {
                // withTimeoutOrNull yields null on timeout, which triggers the prefs fallback
                // below.
                analysisRunner(
                    this@CollectionManager,
                    totalTimeoutMillis
                )
            }

            // Determine final string to use (fresh -> previous stored prefs -> cached prefs -> null)
            val final: String? =
                fresh ?: fetcher.prefs.getString("stored_collection_date", null)
                    ?: fetcher.prefs.getString("current_collection", null)

            // Log which fallback was used when no fresh result arrived
            if (fresh == null) {
                if (final != null) {
                    Log.w(
                        tag,
                        "⏱️ forceRefreshFromApiIgnoringCacheWithTimeout: overall timeout (${totalTimeoutMillis}ms) expired — using cached collection: $final"
                    )
                } else {
                    Log.w(
                        tag,
                        "⏱️ forceRefreshFromApiIgnoringCacheWithTimeout: overall timeout (${totalTimeoutMillis}ms) expired — no cached collection available"
                    )
                }
            }

            // Update internal state exactly once with the value we will return
            if (final != null) {
                // collectionChanged is set only when an earlier value exists and differs, and is
                // never cleared in this class.
                val previous = lastCollection
                if (previous != null && previous != final) {
                    collectionChanged = true
                }
                lastCollection = final
                // Saving here keeps the flow, lastCollection and the returned value identical.
                saveCurrentCollection(final)
            } else {
                Log.w(tag, "⚠️ CollectionDateFetcher returned null")
            }

            final
        } catch (e: Exception) {
            Log.e(tag, "❌ Error in fast collection refresh: ${e.message}", e)
            null
        } finally {
            // Clears the loading flag on every exit, including errors and timeouts.
            loadingFlow.value = false
        }
    }

    // Get current collection.
    suspend fun awaitCollection(): String =
        currentCollectionFlow.value ?: collectionFlow.first { it != null }!!

    fun hasChanged(): Boolean = collectionChanged

    /** The current collection name, under the name the repository calls. */
    suspend fun getCollectionNameSuspend(): String = awaitCollection()

    // Suspend function for refreshing collection date
    suspend fun refreshCollection(): String {
        try {
            // The outer finally still clears loading if the catch throws.
            return try {
                loadingFlow.value = true
                val newCollectionDate = withContext(Dispatchers.IO) {
                    forceRefreshCoroutine(fetcher) as String?
                }
                if (newCollectionDate != null) {
                    val previous = lastCollection
                    if (previous != null && previous != newCollectionDate) {
                        collectionChanged = true
                    }
                    lastCollection = newCollectionDate
                    saveCurrentCollection(newCollectionDate)
                    newCollectionDate
                } else {
                    // With no fresh date, uses the saved value or throws when none exists.
                    currentCollectionFlow.value
                        ?: fetcher.prefs.getString("current_collection", null)
                        ?: throw IllegalStateException("No collection available")
                }
            } catch (e: Exception) {
                Log.e(tag, "Error refreshing collection", e)
                currentCollectionFlow.value
                    ?: fetcher.prefs.getString("current_collection", null)
                    ?: throw IllegalStateException("No collection available", e)
            }
        } finally {
            loadingFlow.value = false
        }
    }

    fun saveOldCollection() {
        currentCollectionFlow.value?.let {
            // commit writes synchronously, unlike apply in saveCurrentCollection.
            fetcher.prefs.edit().putString("old_collection", it).commit()
        }
    }

    fun saveCurrentCollection(collection: String) {
        // The flow updates before the asynchronous prefs write, so collectors see the value first.
        currentCollectionFlow.value = collection
        fetcher.prefs.edit().putString("current_collection", collection).apply()
    }

    // Refreshes the collection, discarding the result.
    suspend fun refresh() {
        refreshCollection()
    }
}
