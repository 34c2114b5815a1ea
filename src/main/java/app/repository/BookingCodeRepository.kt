/*
 * Creates, stores, loads and watches booking codes, each a six-character code tied to a user and a
 * list of bet selections. generateBookingCode reads the current jalvedor selections, saves a local
 * entity through the DAO and, when booking is enabled in config, uploads it in a Firestore
 * transaction under zbooking/{collection}/codes. The collection name is fetched again on every
 * call, so writes, reads and the snapshot listener follow whichever collection is current.
 * startListening, launched at construction and again by refreshCodes when the collection changes,
 * keeps one Firestore listener that republishes userCodes and the per-user map. loadBookingCode
 * tries the local DAO first, then Firestore.
 */
package app.repository

import android.util.Log
import app.jalvedor.BookingCodeDao
import app.betting.JalveDorRepository
import app.betting.ConfigRepository
import app.match.sync.JalveDorValidator
import app.match.sync.CollectionDateFetcher
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.misavo.tips.data.entities.BookingCodeEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.BookingCode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/**
 * Holds mutable listener state shared by the init launch, refreshCodes and startListening;
 * startListening swaps it under listenerMutex, while refreshCodes reads it without the lock only
 * to decide whether to call startListening.
 */
class BookingCodeRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val jalveDorRepository: JalveDorRepository,
    private val collectionDateFetcher: CollectionDateFetcher,
    private val dateFetcher: JalveDorValidator,
    private val bookingCodeDao: BookingCodeDao,
    private val configRepository: ConfigRepository
) : app.betting.BookingCodeRepository {

    /**
     * Codes grouped by userId; generateBookingCode appends to it, and every listener snapshot
     * clears and rebuilds it, so a generated code that is not in Firestore drops out at the next
     * snapshot.
     */
    private val codesByUser = mutableMapOf<String, MutableList<BookingCode>>()
    /**
     * generateBookingCode publishes a new map built with toMap after each append, so collectors
     * see a changed value.
     */
    private val _allCodes = MutableStateFlow<Map<String, List<BookingCode>>>(emptyMap())

    /**
     * Every code document of the current collection that carries a userId, replaced wholesale on
     * each snapshot and set to empty on any listener error.
     */
    private val _userCodes = MutableStateFlow<List<BookingCode>>(emptyList())
    /** The public codes of the current collection, as the listeners and the booking screen read them. */
    override val userCodes: MutableStateFlow<List<BookingCode>> get() = _userCodes

    /**
     * startListening removes this registration before adding a new one, so only one listener feeds
     * _userCodes through that path.
     */
    private var listener: ListenerRegistration? = null
    /**
     * Collection the current listener is attached to; refreshCodes compares it with a fresh
     * getCollectionName() to detect a change.
     */
    private var collectionName: String? = null
    /**
     * Serializes startListening so the init launch and refreshCodes cannot both remove and re-add
     * listeners and leave a registration nobody tracks.
     */
    private val listenerMutex = Mutex()

    init {
        // Runs on IO because getCollectionName suspends; the scope is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            startListening()
        }
    }

    /**
     * Fails with IllegalStateException when userId is null or the selections are empty. Otherwise
     * the code is saved locally first and uploaded only afterwards, so it stays available offline
     * even when booking is disabled or the upload throws.
     */
    suspend fun generateBookingCode(userId: String?): BookingCode {
        return try {
            // Check if user is authenticated
            if (userId == null) {
                throw IllegalStateException("Authentication required to generate booking codes")
            }

            // Collect the first emission from the jalvedor repository
            val selections = jalveDorRepository.observeSelections().first()

            // first() takes only the current emission, so an empty list fails at once instead of
            // waiting for a later one.
            if (selections.isEmpty()) {
                throw IllegalStateException("Cannot generate booking code: Jalvedor is empty")
            }

            // Resolved once and reused for the entity and the upload, so both record the same
            // collection.
            val collection = getCollectionName()
            val now = java.time.Instant.now().toEpochMilli()
            // Uniqueness is not checked here; the upload transaction skips writing when a document
            // with this code already exists.
            val code = randomCode()
            val bookingCode = BookingCode(
                code = code,
                selections = selections,
                createdAt = now,
                userId = userId
            )

            // Always save to local database
            val entity = BookingCodeEntity(
                code = code,
                userId = userId,
                selections = selections,
                createdAt = now,
                expiresAt = now + 24 * 60 * 60 * 1000, // 24 hours from creation
                isLoaded = false,
                collection = collection
            )
            // expiresAt is now plus 86,400,000 ms, e.g. now = 1,000 gives 86,401,000; the entity
            // starts with isLoaded = false.
            bookingCodeDao.insert(entity)

            // Only try to upload to Firestore if booking is enabled
            if (configRepository.bookingEnabled.value) {
                // Upload errors are logged and swallowed, so the caller still receives the code,
                // and the stored entity keeps isLoaded = false.
                try {
                    // Upload to Firestore
                    uploadBookingCode(bookingCode, collection, now)

                    // Update local database to mark as loaded
                    bookingCodeDao.insert(entity.copy(isLoaded = true))
                } catch (e: Exception) {
                    Log.e("BookingCodeRepository", "Failed to upload booking code to Firestore: $code", e)
                    // Continue with local storage even if Firestore upload fails
                }
            }

            // Update local state (in-memory)
            codesByUser.getOrPut(userId) { mutableListOf() }.add(bookingCode)
            _allCodes.value = codesByUser.toMap()

            bookingCode
        } catch (e: Exception) {
            // The exception is logged and rethrown unchanged, so callers see the authentication
            // and empty jalvedor errors as IllegalStateException.
            Log.e("BookingCodeRepository", "Error generating booking code", e)
            // Re-throw the exception
            throw e
        }
    }

    /**
     * Falls back to default_collection when the fetcher yields null, so every Firestore path has a
     * non-null document id.
     */
    override suspend fun getCollectionName(): String {
        return collectionDateFetcher.fetchOnIoThread() ?: "default_collection"
    }

    /**
     * Reattaches only when no listener exists or the collection changed. The returned value may
     * still be empty, because snapshots arrive asynchronously after the listener is attached.
     */
    override suspend fun refreshCodes(): List<BookingCode> {
        val collection = getCollectionName()
        if (listener == null || collectionName != collection) {
            startListening()
        }
        return _userCodes.value
    }

    /**
     * Looks in three places in turn: the local DAO, then zbooking/{collection}/codes/{code}, then
     * a collection-group query over every codes subcollection. Returns null when none has the code
     * or when any step throws.
     */
    override suspend fun loadBookingCode(code: String): BookingCode? {
        return try {
            // First try to get from local database (works offline)
            val entity = bookingCodeDao.getByCode(code)
            if (entity != null) {
                // A local hit comes back with an empty id and isLoaded = false, whatever the
                // stored entity's flag says.
                return BookingCode(
                    id = "",
                    code = entity.code,
                    selections = entity.selections,
                    createdAt = entity.createdAt,
                    userId = entity.userId,
                    isLoaded = false
                )
            }

            val collection = getCollectionName()

            // Try to get as a document
            val doc = firestore.collection("zbooking")
                .document(collection)
                .collection("codes")
                .document(code)
                .get()
                .await()

            val data = if (doc.exists()) {
                doc.data
            } else {
                // Matches codes subcollections under any parent, so a code uploaded under an
                // earlier collection is still found; limit(1) keeps only the first match if the
                // same code exists in several collections.
                val query = firestore.collectionGroup("codes")
                    .whereEqualTo("code", code)
                    .limit(1)
                    .get()
                    .await()
                val found = query.documents.firstOrNull()
                if (found == null || !found.exists()) {
                    return null
                }
                val sharedCollection = found.reference.parent.parent?.id
                found.data
            }

            if (data == null) {
                return null
            }
            // Fields are read leniently: a missing or wrongly typed value becomes "", 0 or 0.0.
            // kickoffTime is rebuilt from the two keys; date "D" with time "18:00" gives "D
            // 18:00", only a date gives "D", only a time gives "18:00", and neither gives "".
            val sels = ((data["selections"] as? List<Map<String, Any?>>) ?: emptyList()).map { sel ->
                val date = sel["kickoffDate"] as? String ?: ""
                val time = sel["kickoffTime"] as? String ?: ""
                val datetime = when {
                    date.isNotEmpty() && time.isNotEmpty() -> "$date $time"
                    date.isNotEmpty() -> date
                    else -> time
                }
                BetSelection(
                    id = sel["id"] as? String ?: "",
                    matchId = sel["matchId"] as? String ?: "",
                    match = sel["match"] as? String ?: "",
                    competition = sel["competition"] as? String ?: "",
                    country = sel["country"] as? String ?: "",
                    kickoffTime = datetime,
                    selectionType = sel["selectionType"] as? String ?: "",
                    selection = sel["selection"] as? String ?: "",
                    odds = (sel["odds"] as? Number)?.toDouble() ?: 0.0,
                    createdAt = (sel["createdAt"] as? Number)?.toLong() ?: 0L
                )
            }
            // Unlike toBookingCode, this reads only the core fields; likes, rating and pick counts
            // keep whatever defaults BookingCode declares.
            BookingCode(
                id = data["id"] as? String ?: "",
                code = data["code"] as? String ?: "",
                selections = sels,
                createdAt = (data["createdAt"] as? Number)?.toLong() ?: 0L,
                userId = data["userId"] as? String,
                isLoaded = (data["isLoaded"] as? Boolean) ?: false
            )
        } catch (e: Exception) {
            // Errors never reach the caller; they are logged and reported as not found.
            Log.e("BookingCodeRepository", "Error loading booking code: $code", e)
            null
        }
    }

    /**
     * Each snapshot keeps only documents with a string userId, converts them with toBookingCode
     * and publishes the list to _userCodes, then regroups codesByUser by userId.
     */
    suspend fun startListening(): Unit = listenerMutex.withLock {
        try {
            // Removing first keeps the old listener from writing into _userCodes after the new one
            // is attached.
            listener?.remove()
            val collection = getCollectionName()
            // Recorded before attaching, so refreshCodes compares against the collection actually
            // being listened to.
            collectionName = collection
            if (_userCodes.value.isEmpty()) {
                _userCodes.value = emptyList()
            }
            listener = firestore.collection("zbooking")
                .document(collection)
                .collection("codes")
                .addSnapshotListener { snapshot, error ->
                    if (error != null || snapshot == null) {
                        // A listener error or a missing snapshot publishes an empty list rather
                        // than keeping stale codes.
                        _userCodes.value = emptyList()
                        return@addSnapshotListener
                    }
                    // The collection is passed on so each code's generalDate records where it came
                    // from.
                    val codes = snapshot.documents.mapNotNull { doc ->
                        val userId = doc.getString("userId")
                        if (userId == null) {
                            null
                        } else {
                            toBookingCode(doc.data, collection)?.copy(userId = userId)
                        }
                    }
                    _userCodes.value = codes
                    codesByUser.clear()
                    codes.forEach { code ->
                        codesByUser.computeIfAbsent(code.userId ?: "") { mutableListOf() }.add(code)
                    }
                    _allCodes.value = codesByUser
                }
        } catch (e: Exception) {
            // An exception from getCollectionName or the listener setup empties the published list
            // instead of reaching the caller.
            _userCodes.value = emptyList()
        }
    }

    /** Publishes the codes of one snapshot of zbooking/{collection}/codes (ParseBookingCodesCoroutine). */
    suspend fun parseBookingCodes(snapshot: QuerySnapshot, collection: String) = ParseBookingCodesCoroutine(snapshot, collection)

    /**
     * Applies each status value at most once. The transaction writes only when the status differs
     * from newStatus and newStatus is not yet in processed; for example, processed [active] with
     * newStatus won becomes [active, won]. Transaction failures propagate from await to the
     * caller.
     */
    suspend fun updateBookingCode(code: String, newStatus: String) {
        val collection = getCollectionName()
        val docRef = firestore.collection("zbooking")
            .document(collection)
            .collection("codes")
            .document(code)
        firestore.runTransaction { transaction ->
            val current = transaction.get(docRef).getString("status")
            var processed = transaction.get(docRef).get("processed") as? List<String> ?: emptyList()
            if (current != newStatus && newStatus !in processed) {
                transaction.update(docRef, "status", newStatus)
                processed = processed + newStatus
                transaction.update(docRef, "processed", processed)
            }
        }.await()
    }

    /**
     * In one transaction, writes lastModified = now on the collection document, then writes the
     * code document only if it does not exist yet, so an existing code is never overwritten. The
     * read comes before both writes, as Firestore transactions require.
     */
    suspend fun uploadBookingCode(bookingCode: BookingCode, collection: String, now: Long) {
        val docRef = firestore.collection("zbooking").document(collection)
        firestore.runTransaction { transaction ->
            val bookingRef = docRef.collection("codes").document(bookingCode.code)

            // Check if document already exists to prevent duplicates
            val existingDoc = transaction.get(bookingRef)
            // set without merge options replaces that document's fields with just lastModified,
            // and this runs even when the code already exists.
            transaction.set(docRef, mapOf("lastModified" to now))
            if (existingDoc.exists()) {
                return@runTransaction
        }

            // kickoffTime is stored under the key kickoffDate; readers then see a date and no
            // time, so the string round-trips unchanged.
            transaction.set(bookingRef, mapOf(
                "userId" to bookingCode.userId,
                "code" to bookingCode.code,
                "status" to "active",
                "timestamp" to now,
                "createdAt" to now,
                "isLoaded" to false,
                "lastModified" to now,
                "selections" to bookingCode.selections.map { sel ->
                    mapOf(
                        "id" to sel.id,
                        "matchId" to sel.matchId,
                        "match" to sel.match,
                        "competition" to sel.competition,
                        "country" to sel.country,
                        "kickoffDate" to sel.kickoffTime,
                        "selectionType" to sel.selectionType,
                        "selection" to sel.selection,
                        "odds" to sel.odds,
                        "createdAt" to sel.createdAt
                    )
                }
            ))
        }.await()

        // Verify the upload was successful
        kotlinx.coroutines.delay(1000) // Wait before verifying
        // Waits one second and re-reads the document. A miss is only logged, so this check never
        // fails the upload, and bookingCodeExists resolves the collection again instead of using
        // the collection argument.
        val verificationResult = bookingCodeExists(bookingCode.code)
        if (!verificationResult) {
            Log.w("BookingCodeRepository", "Booking code verification failed: ${bookingCode.code}")
        }
    }

    /**
     * Verify that a booking code was successfully uploaded to Firestore
     */
    private suspend fun bookingCodeExists(code: String): Boolean {
        // Any read failure counts as the document not existing.
        return try {
            val collection = getCollectionName()

            // Check if the booking code document exists
            val doc = firestore.collection("zbooking")
                .document(collection)
                .collection("codes")
                .document(code)
                .get()
                .await()

            doc.exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Maps user ids to the title field of zdashboard documents. chunked(10) keeps each whereIn
     * list to at most 10 values, so 23 ids make three queries of 10, 10 and 3. Users in a failed
     * chunk, or with no document, are absent from the result; a document without a title maps to
     * null, and if several documents share a user the last one read wins.
     */
    suspend fun fetchUserTitles(userIds: List<String>): Map<String, String?> {
        if (userIds.isEmpty()) return emptyMap()
        return try {
            val titles = LinkedHashMap<String, String?>()
            // Query users in chunks of 10
            for (chunk in userIds.chunked(10)) {
                try {
                    val snapshot = firestore.collection("zdashboard")
                        .whereIn("user", chunk)
                        .get()
                        .await()
                    for (doc in snapshot.documents) {
                        val user = doc.getString("user")
                        val title = doc.getString("title")
                        if (user != null) {
                            titles[user] = title
                        }
                    }
                } catch (e: Exception) {
                    // Skip this chunk and continue with the rest
                }
            }
            titles
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Returns null only for a null map. Absent fields take the defaults below: likeCount 1,
     * success and bot "no", rating null. Selections are parsed exactly as in loadBookingCode, and
     * generalDate is the collection passed in.
     */
    fun toBookingCode(m: Map<String, Any?>?, collection: String?): BookingCode? {
        if (m == null) return null
        val sels = ((m["selections"] as? List<Map<String, Any?>>) ?: emptyList()).map { sel ->
            val date = sel["kickoffDate"] as? String ?: ""
            val time = sel["kickoffTime"] as? String ?: ""
            val datetime = when {
                date.isNotEmpty() && time.isNotEmpty() -> "$date $time"
                date.isNotEmpty() -> date
                else -> time
            }
            BetSelection(
                id = sel["id"] as? String ?: "",
                matchId = sel["matchId"] as? String ?: "",
                match = sel["match"] as? String ?: "",
                competition = sel["competition"] as? String ?: "",
                country = sel["country"] as? String ?: "",
                kickoffTime = datetime,
                selectionType = sel["selectionType"] as? String ?: "",
                selection = sel["selection"] as? String ?: "",
                odds = (sel["odds"] as? Number)?.toDouble() ?: 0.0,
                createdAt = (sel["createdAt"] as? Number)?.toLong() ?: 0L
            )
        }
        return BookingCode(
            id = m["id"] as? String ?: "",
            code = m["code"] as? String ?: "",
            selections = sels,
            createdAt = (m["createdAt"] as? Number)?.toLong() ?: 0L,
            userId = m["userId"] as? String,
            isLoaded = (m["isLoaded"] as? Boolean) ?: false,
            generalDate = collection,
            likeCount = (m["likeCount"] as? Number)?.toInt() ?: 1,
            likedBy = (m["likedBy"] as? List<String>) ?: emptyList(),
            success = m["success"] as? String ?: "no",
            bot = m["bot"] as? String ?: "no",
            user = m["user"] as? String ?: "",
            numberOfPicks = (m["numberOfPicks"] as? Number)?.toInt() ?: 0,
            totalOdds = (m["totalOdds"] as? Number)?.toDouble() ?: 0.0,
            rating = (m["rating"] as? Number)?.toDouble()
        )
    }

    companion object {
        /**
         * Draws 6 characters from 36 symbols with Kotlin's default Random, giving 36^6 =
         * 2,176,782,336 possible codes.
         */
        private fun randomCode(): String {
            val chars = ('A'..'Z') + ('0'..'9')
            return (1..6).map { chars.random() }.joinToString("")
        }
    }
}
