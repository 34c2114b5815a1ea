/*
 * Tests BookingCodeRepository and FirestoreUserRepository against Firestore and in-memory Room
 * databases. In the first test, a slip of two selections becomes a code stored under
 * zbooking/{collection}/codes, and a repository built on a second, empty database loads it back
 * with the same selections, kickoff time and creation time. In the second test, the per-user quota
 * allows two codes per collection and starts again for a new collection.
 */
package app.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionFetchCoordinator
import app.match.sync.JalveDorValidator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Job 17: a booking code is generated within the zgene quota and loaded back from zbooking/{date}/codes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingCodeRepositoryTest {
    /**
     * Runs the block on an IO coroutine while this thread idles the main looper every 5 ms until
     * the block completes, so work queued on the main looper can finish.
     */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    // app.repository.ConfigRepository is out of the build; config/booking switched on.
    private val bookingOn = object : app.betting.ConfigRepository {
        override val bookingEnabled = MutableStateFlow(true)
    }

    /**
     * Builds a repository on the given Room database, with the collection date read from Firestore
     * through CollectionDateFetcher and the collection_prefs preferences. It is called once per
     * database, so the two repositories share only Firestore.
     */
    private fun repository(db: FirebaseFirestore, room: AppDatabase): BookingCodeRepository {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("collection_prefs", Context.MODE_PRIVATE)
        val dates = CollectionDateFetcher(prefs, db, CollectionFetchCoordinator())
        return BookingCodeRepository(db, JalveDorRepositoryImpl(room.oddsDao()), dates, JalveDorValidator(dates), room.statsDao(), bookingOn)
    }

    @Test
    fun codeGeneratedWithinQuotaLoadsOnAnotherDevice() = onMainLooper {
        val db = FirebaseFirestore.getInstance()
        // zdate/zdate's updated field names the current collection, and getCollectionName is
        // expected to return it.
        db.collection("zdate").document("zdate").set(mapOf("updated" to "d20261215")).await()
        val room = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val slip = JalveDorRepositoryImpl(room.oddsDao())
        // Only s1 has a kickoff time, which the loaded copy is checked for.
        slip.addSelection(BetSelection(id = "s1", matchId = "m1", match = "A - B", selectionType = "1X2", selection = "1", odds = 1.8, kickoffTime = "2026-12-15 18:00"))
        slip.addSelection(BetSelection(id = "s2", matchId = "m2", match = "C - D", selectionType = "GG", selection = "Yes", odds = 2.1))
        val users = FirestoreUserRepository(FirebaseAuth.getInstance(), db)
        val repo = repository(db, room)
        val collection = repo.getCollectionName()
        assertEquals("d20261215", collection)

        // The pair's second value stays 2 as the count grows in the quota test, so it reads as the
        // limit. true means another code is allowed.
        assertEquals(true to 2, users.checkBookingCodeLimit("uid-booker", collection))
        val code = repo.generateBookingCode("uid-booker")
        // The count is raised by its own call after generation.
        users.incrementBookingCodeCount("uid-booker", collection)

        // The code's document is stored under its own code as id.
        val stored = db.collection("zbooking").document(collection).collection("codes").document(code.code).get().await()
        assertEquals("uid-booker", stored.getString("userId"))
        // A fresh in-memory database holds an empty slip, so the loaded selections must come from
        // the stored code.
        val otherDevice = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val loaded = repository(db, otherDevice).loadBookingCode(code.code)!!
        assertEquals(listOf("m1" to "1", "m2" to "Yes"), loaded.selections.map { it.matchId to it.selection })
        assertEquals("2026-12-15 18:00", loaded.selections[0].kickoffTime)
        // The code reads back with the time it was made, which the public list sorts by
        assertEquals(code.createdAt, loaded.createdAt)
        // Closes both in-memory databases.
        otherDevice.close()
        room.close()
    }

    @Test
    fun quotaRefusesOnceUsedAndResetsForNewCollection() = onMainLooper {
        val users = FirestoreUserRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance())
        // Before each of the two increments, the check allows another code.
        repeat(2) {
            assertEquals(true to 2, users.checkBookingCodeLimit("uid-quota", "d1"))
            users.incrementBookingCodeCount("uid-quota", "d1")
        }
        // After two codes the check refuses, while the limit stays 2.
        assertEquals(false to 2, users.checkBookingCodeLimit("uid-quota", "d1"))
        // Collection d2 has no count yet, so the quota starts again there.
        assertEquals(true to 2, users.checkBookingCodeLimit("uid-quota", "d2"))
    }
}
