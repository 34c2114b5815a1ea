// Job 32: a new day's collection in zdate/zdate raises the day-rollover notice.
package com.misavo.tips.presentation.common

import android.app.Application
import android.content.Context
import app.match.sync.CollectionChecker
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionFetchCoordinator
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionMismatchViewModelTest {
    /**
     * Checks done up to 200 times, draining the main looper and sleeping 5 ms between checks, then
     * returns done's final value instead of failing.
     */
    private fun turnUntil(done: () -> Boolean): Boolean {
        repeat(200) { if (done()) return true; ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return done()
    }

    @Test
    fun newDayRaisesNoticeUntilServerCatchesUp() {
        val db = FirebaseFirestore.getInstance()
        val zdate = db.collection("zdate").document("zdate")
        val serverTime = db.collection("config").document("server_time")
        runBlocking(Dispatchers.IO) {
            // Both dates start on 2032-02-01, so there is no mismatch at the start.
            zdate.set(mapOf("updated" to "2032-02-01")).await()
            serverTime.set(mapOf("current_collection" to "2032-02-01")).await()
        }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("collection_prefs", Context.MODE_PRIVATE)
        val fetcher = CollectionDateFetcher(prefs, db, CollectionFetchCoordinator())
        val vm = CollectionMismatchViewModel(CollectionChecker(db), fetcher)
        // The return value is ignored here, so the assertEquals on the next line is what fails if
        // the date never arrives.
        turnUntil { fetcher.collectionDate != null }
        assertEquals("2032-02-01", fetcher.collectionDate)
        // With the two dates equal, neither the snackbar nor the collectionDate flag is raised.
        assertFalse(vm.snackbarState.value)
        assertFalse(vm.collectionDate.value)

        // The day rolls over: the notice shows and the known collection is marked for a reload.
        runBlocking(Dispatchers.IO) { zdate.set(mapOf("updated" to "2032-02-02")).await() }
        assertTrue(turnUntil { vm.snackbarState.value && vm.collectionDate.value })
        // The fetcher still holds the old day, so raising the notice does not switch its
        // collection.
        assertEquals("2032-02-01", fetcher.collectionDate)

        // Once the server's current collection is the new day too, the notice goes.
        runBlocking(Dispatchers.IO) { serverTime.set(mapOf("current_collection" to "2032-02-02")).await() }
        // Only the snackbar is checked to clear here, and collectionDate is not checked.
        assertTrue(turnUntil { !vm.snackbarState.value })
    }
}
