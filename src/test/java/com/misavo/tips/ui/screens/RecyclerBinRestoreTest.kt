// Job 16: from the app's start, the empty bet slip's recycle bin gives a premium user's picks back and offers a free
// user the upgrade instead.
package com.misavo.tips.ui.screens

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.data.entities.RecyclerBinSelectionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class RecyclerBinRestoreTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val today = UiDriver.today

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Opens the bet slip tab, empty, and taps its RECYCLE BIN. */
    private fun openBin() {
        UiDriver.expect("Bet Slip", 15_000)
        UiDriver.click("Bet Slip")
        UiDriver.expect("RECYCLE BIN", 15_000)
        UiDriver.click("RECYCLE BIN")
    }

    @Test
    fun emptySlipsBinGivesAPremiumUsersPickBack() {
        val bin = AppDatabase.getDatabase(app).settingsDao()
        // A pick swiped into the bin earlier, kept in Room
        runBlocking(Dispatchers.IO) {
            bin.insertAll(listOf(RecyclerBinSelectionEntity("bin-back", "m-back", "Omega FC vs Sigma FC", "", "", "$today 23:59",
                "FULLTIME1X2RESULT", "away", 3.1, 0.0, 0L)))
        }
        UiDriver.signIn("bin-free", false) { db -> db.document("$today/tips/misavo/r1").set(mapOf("match" to "Gamma vs Delta", "matchDate" to today, "kickoffTime" to "$today 20:00")).await() }
        val free = UiDriver.openMain()
        openBin()
        UiDriver.expect("Upgrade Required")
        assertTrue(!UiDriver.shows("Recycle Bin"))
        free.pause().stop().destroy()
        FirebaseAuth.getInstance().signOut()

        UiDriver.signIn("bin-premium", true) { db -> db.collection(today).document("m-back").set(mapOf("match" to "Omega FC vs Sigma FC", "kickoffTime" to "$today 23:59")).await() }
        UiDriver.openMain()
        openBin()
        UiDriver.expect("Recycle Bin")
        UiDriver.expect("Restore All")
        UiDriver.click("Restore All")
        // The pick is back in the slip, and the bin is empty
        UiDriver.expect("FULLTIME1X2RESULT - away", 10_000)
        assertEquals(0, runBlocking(Dispatchers.IO) { bin.getAll().size })
    }
}
