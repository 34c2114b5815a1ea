package app.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.auth.AuthRepository
import app.jalvedor.AuthMatchRepository
import app.chat2.FirestoreSyncService
import app.match.parse.DocumentProcessor
import app.match.sync.AuthorizationManager
import app.match.sync.CollectionManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.data.mappers.MatchMapper
import com.misavo.tips.domain.model.Match
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Repositorio principal para la gestión de partidos.
 * Esta clase gestiona el acceso a la base de datos local
 * y la caché en memoria de los partidos.
 */
class MatchesRepository @Inject constructor(
    firestore: FirebaseFirestore,
    firebaseAuth: FirebaseAuth,
    val collectionManager: CollectionManager,
    private val sharedPreferences: SharedPreferences,
    val matchesDao: AuthMatchRepository,
    val matchMapper: MatchMapper,
    context: Context,
    documentProcessor: DocumentProcessor,
    val firestoreSyncService: FirestoreSyncService,
    private val authRepository: AuthRepository,
    val authorizationManager: AuthorizationManager
) : app.betting.MatchesRepository {
    
    // Cache Control
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val cachedMatches = mutableListOf<Match>()
    /**
     * 15 * 60 * 1000 = 900000 ms.
     */
    private val cacheTtlMs = 15 * 60 * 1000 // 15 minutos
    private var cacheTimestamp = 0L
    private var cachedCollectionName: String? = null
    
    // TTL para el cache del nombre de colección
    private val collectionNameTtlMs = 5 * 60 * 1000 // 5 minutos
    private var collectionNameTimestamp = 0L
    
    var lastSyncKey: String? = null
    var cacheReady = false

    private val activeRequests = ConcurrentHashMap<String, Any>()

    /** The sync service's listener, which carries both the day's and the live matches. */
    override val realtimeListeners = RealtimeListeners(firestoreSyncService.listenerRegistration, firestoreSyncService.listenerRegistration)

    /** How many matches of the current collection Room holds. */
    override suspend fun getMatchCount(): Int = matchesDao.countMatchesByDate(collectionManager.awaitCollection())

    override suspend fun syncMatchCount(): Int = getMatchCount()

    /**
     * All of the collection's matches, not only those of the next hour: the caller groups them
     * and stores every group in the shared GroupedMatchesCache, which the other tabs read too.
     */
    override suspend fun fetchNextHourMatches(): List<Match> = loadMatchesFromCache()

    init {
        authRepository.authState
            .debounce(600)
            .onEach {
                // Matches cached for one auth state must not outlive it; the 600 ms debounce
                // collapses bursts of auth changes into one clear.
                clearCache()
                lastSyncKey = null
            }.launchIn(scope)

        firestoreSyncService.quotaExceededFlow
            .launchIn(scope)
    }

    override fun clearCache() {
        synchronized(cachedMatches) {
            cachedMatches.clear()
            // Resetting cacheReady makes needsRefresh true, so the next read goes back to Room.
            cacheReady = false
            lastSyncKey = null
        }
    }

    suspend fun getCollectionName(): String {
        return try {
            collectionManager.getCollectionNameSuspend()
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error getting collection name", e)
            throw e
        }
    }
    
    suspend fun getCachedCollectionName(): String {
        val now = System.currentTimeMillis()
        // The name is reused for 300000 ms, and ">=" refreshes at exactly 5 minutes; like
        // getCollectionName, failures propagate here with no fallback.
        return if (cachedCollectionName == null || (now - collectionNameTimestamp) >= collectionNameTtlMs) {
            val collection = collectionManager.getCollectionNameSuspend()
            cachedCollectionName = collection
            collectionNameTimestamp = now
            collection
        } else {
            cachedCollectionName!!
        }
    }

    suspend fun getMatches(): List<Match> = withContext(Dispatchers.IO) {
        if (!needsRefresh()) {
            // Copy under the lock so the caller's list is unaffected by later updateCache calls.
            synchronized(cachedMatches) { cachedMatches.toList() }
        } else {
            loadMatchesFromCache()
        }
    }

    override suspend fun getLimitedMatches(): List<Match> = withContext(Dispatchers.IO) {
        try {
            // Get matches from Room limited by a reasonable number on IO
            // Límite de 100 partidos de la colección
            refreshAuthorization()
            // A failure of the collection manager, like any other failure, yields
            // an empty list.
            val collectionName = getCollectionName()
            val entities = matchesDao.getLatestMatches(100, collectionName)
            entities.map { matchMapper.mapToDomain(it) }
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error getting limited matches from Room", e)
            emptyList()
        }
    }

    /**
     * Runs on the IO dispatcher; the returned status is used as a Boolean below.
     */
    suspend fun refreshAuthorization() = withContext(Dispatchers.IO) {
        authorizationManager.fetchPremiumStatus()
    }

    override suspend fun loadMatchesFromCache(): List<Match> {
        return try {
            // A name failure ends in the catch and returns an empty list.
            val collectionName = collectionManager.getCollectionNameSuspend()
            refreshAuthorization()
            val entities = matchesDao.getMatchesByCollectionDate(collectionName)
            // Returns early without touching the in-memory cache, so earlier matches stay cached.
            if (entities.isEmpty()) {
                Log.w("MatchesRepository", "Room cache is empty for collection: $collectionName")
                return emptyList()
            }
            val matches = matchMapper.mapToDomainList(entities)
            updateCache(matches)
            matches
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error loading matches from cache", e)
            emptyList()
        }
    }

    override suspend fun prefetchMatches() {
        withContext(Dispatchers.IO) {
            try {
                // Skip if we have a recent cache
                if (!needsRefresh()) return@withContext

                loadMatchesFromCache()
                // No descargamos desde Firestore en modo de ahorro de lecturas
            } catch (e: Exception) {
                Log.e("MatchesRepository", "Error in prefetch operation", e)
            }
        }
    }

    fun needsRefresh(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Stale when never filled, empty, or older than 900000 ms; the strict ">" keeps a cache
        // aged exactly 15 minutes.
        return !cacheReady || cachedMatches.isEmpty() || (currentTime - cacheTimestamp) > cacheTtlMs
    }

    override fun updateCache(matches: List<Match>) {
        synchronized(cachedMatches) {
            // An empty list leaves the previous matches and timestamp untouched, so an empty
            // result never wipes the cache.
            if (matches.isNotEmpty()) {
                val cacheCapacity = matches.size
                
                if (cacheCapacity > 1000) {
                    Log.w("MatchesRepository", "Warning: Cache size is very large ($cacheCapacity matches).")
                    scope.launch(Dispatchers.IO) {
                    }
                }
                
                // Clear and refill under the same lock as readers, so getMatches sees either the
                // whole old list or the whole new one.
                cachedMatches.clear()
                cachedMatches.addAll(matches)
                cacheReady = true
                cacheTimestamp = System.currentTimeMillis()
            }
        }
    }

    /**
     * Implementación del método syncWithFirebase de la interfaz
     * Actualiza la caché local cuando la colección indicada es la actual
     */
    override suspend fun syncWithFirebase(collection: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Por ahora, actualizar caché local
            val currentCollection = getCollectionName()
            // Case-insensitive match; another collection is ignored but still reported as success.
            if (currentCollection.equals(collection, ignoreCase = true)) {
                // The returned list is discarded; the call only refreshes the in-memory cache.
                getMatchesFromRoomDirectly(null)
            }
            
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error syncing collection: $collection", e)
            Result.failure(e)
        }
    }

    override suspend fun getMatchesFromRoomDirectly(onProgress: ((processed: Int, total: Int, message: String) -> Unit)?): List<Match> {
        // Optimizar tiempo de ejecución: si la operación toma más de 90 segundos, abortamos
        val timeoutMlSec = 90000L
        
        // The inner block catches its own errors and returns a list, so null here means only that
        // the 90000 ms limit was hit.
        val result: List<Match>? = withTimeoutOrNull(timeoutMlSec) {
            try {
                val collectionName = collectionManager.awaitCollection()
                Log.d("MatchesRepository", "Fetching from Room directly for collection: $collectionName")
                refreshAuthorization()
                
                // Use Room directly
                val matchesEntities = matchesDao.getMatchesByCollectionDate(collectionName)
                if (matchesEntities.isEmpty()) {
                    Log.w("MatchesRepository", "Room direct read is empty for collection: $collectionName")
                    // No attempt to auto-sync; just return empty
                    return@withTimeoutOrNull emptyList()
                }
                
                Log.d("MatchesRepository", "Found ${matchesEntities.size} matches in Room direct for collection $collectionName")
                val total = matchesEntities.size
                // Esta operación puede ser lenta si hay muchos partidos, mapeamos en el hilo actual

                // Mapeo con un bucle normal
                val matches = mutableListOf<Match>()
                for (entity in matchesEntities) {
                    val match = matchMapper.mapToDomain(entity)
                    matches.add(match)
                }
                
                // Actualizar la caché después de obtener todos los resultados
                updateCache(matches)
                
                // Progress is reported once, after mapping, with processed equal to total.
                onProgress?.invoke(total, total, "Completed")
                
                return@withTimeoutOrNull matches
            } catch (e: Exception) {
                Log.e("MatchesRepository", "Error in getMatchesFromRoomDirectly: ${e.message}", e)
                return@withTimeoutOrNull emptyList()
            }
        }
        
        // Si el resultado es null, significa que se agotó el tiempo
        if (result == null) {
            Log.e("MatchesRepository", "Global timeout reached in getMatchesFromRoomDirectly")
            
            // Broad fallback with shortcut query
            val cachedMatches = loadMatchesFromCache()
            if (cachedMatches.isNotEmpty()) {
                onProgress?.invoke(cachedMatches.size, cachedMatches.size, "Using cached data after timeout")
                return cachedMatches
            }
            try {
                // Último recurso: consulta ligera con límite pequeño
                val isAuthorized = refreshAuthorization()
                val quickMatches = withContext(Dispatchers.IO) {
                    // The collection name may be up to 5 minutes old here.
                    if (isAuthorized) matchesDao.getLatestMatches(5, getCachedCollectionName()) else emptyList()
                }
                
                if (quickMatches.isNotEmpty()) {
                    // Mapeamos los resultados
                    val mappedMatches = matchMapper.mapToDomainList(quickMatches)
                    
                    onProgress?.invoke(mappedMatches.size, mappedMatches.size, "Retrieved emergency data")
                    return mappedMatches
                }
                
                onProgress?.invoke(0, 0, "Timeout: Unable to load matches")
                return emptyList()
            } catch (e: Exception) {
                Log.e("MatchesRepository", "Failed emergency fallback query after timeout", e)
                onProgress?.invoke(0, 0, "Timeout: Unable to load matches")
                return emptyList()
            }
        }
        
        return result
    }

    override suspend fun deleteMatchesByCollection(collection: String) =
        withContext(Dispatchers.IO) { DeleteMatchesByCollection(this@MatchesRepository, collection).run() }

    override suspend fun getMatchesByCollection(collection: String): List<Match> =
        matchMapper.mapToDomainList(matchesDao.getMatchesByCollectionDate(collection))

    override fun observeMatch(matchId: String): Flow<Match?> =
        callbackFlow { ObserveMatchCoroutine(matchId, this) }
}
