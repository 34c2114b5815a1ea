// Job 16: the bet slip's recycler bin refuses a free user and holds at most 40 selections for a premium one.
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.obnetro.ShowError
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.data.entities.RecyclerBinSelectionEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/**
 * Drives JalveDorViewModel directly on the running MainActivity. A free user's recycle request
 * yields a ShowError and adds nothing to the bin. After signing in again as premium with 39
 * entries in Room, one more pick fits and the 41st is refused, leaving 40 both in the state and in
 * Room.
 */
@RunWith(RobolectricTestRunner::class)
class RecyclerBinTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val today = UiDriver.today

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun recyclerBinIsPremiumOnlyAndHoldsForty() {
        // pick(n) uses the id bin-n; the seeded entries are bin-1 to bin-39, so pick(40) and
        // pick(41) add new ids.
        fun pick(n: Int) = BetSelection(id = "bin-$n", matchId = "b$n", match = "Home $n vs Away $n",
            selectionType = "FULLTIME1X2RESULT", selection = "home", odds = 2.0)
        // The splash opens the main screen once the day has matches (a free user's are the day's tips).
        UiDriver.signIn("bin-user", false) { db -> db.document("$today/tips/misavo/r1").set(mapOf("match" to "Gamma vs Delta", "matchDate" to today, "kickoffTime" to "$today 20:00")).await() }
        // The activity is kept so that ViewModelProvider returns the view models scoped to it.
        val main = UiDriver.openMain().get()
        val auth = ViewModelProvider(main)[AuthViewModel::class.java]
        // Waits until premium status is known to be false, so the first request meets a free user.
        assertTrue(UiDriver.turnUntil(10_000) { auth.authState.value.premiumStatus == false })
        val vm = ViewModelProvider(main)[JalveDorViewModel::class.java]
        val events = mutableListOf<Any>()
        // Collection starts before any request, so an event emitted right after a request is not
        // missed.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.sharedEvents.collect { events += it } }
        // Keeps only the ShowError messages, dropping other event types.
        fun errors(events: List<Any>) = events.filterIsInstance<ShowError>().map { it.message }

        // A free user's swipe is refused: nothing reaches the bin.
        vm.recycleBinSelection(pick(0))
        assertTrue(UiDriver.turnUntil(5_000) { errors(events).isNotEmpty() })
        assertEquals(listOf("Premium access required to use the recycler bin"), errors(events))
        // The refused pick leaves the bin state empty.
        assertEquals(0, vm.state.value.recyclerBinSelections.size)

        // Premium (the user's record says so at the next sign-in): a bin stored with 39 entries takes
        // one more and then refuses the 41st.
        val bin = AppDatabase.getDatabase(app).settingsDao()
        runBlocking(Dispatchers.IO) {
            // The 39 entries are written straight to Room, behind the view model's back.
            bin.insertAll((1..39).map { RecyclerBinSelectionEntity("bin-$it", "b$it", "Home $it vs Away $it", "", "", "", "FULLTIME1X2RESULT", "home", 2.0, 0.0, 0L) })
        }
        FirebaseAuth.getInstance().signOut()
        // The same user signs in again, now with premium true; the earlier auth view model is
        // expected to see the change.
        UiDriver.signIn("bin-user", true)
        assertTrue(UiDriver.turnUntil(10_000) { auth.authState.value.premiumStatus == true })
        // Cleared so that the later error list holds only the full-bin message.
        events.clear()
        // Re-reads the selections; without it the state would not show the 39 rows written to
        // Room.
        vm.loadSelections()
        assertTrue(UiDriver.turnUntil(5_000) { vm.state.value.recyclerBinSelections.size == 39 })
        vm.recycleBinSelection(pick(40))
        // 39 + 1 = 40 reaches the limit without being refused.
        assertTrue(UiDriver.turnUntil(5_000) { vm.state.value.recyclerBinSelections.size == 40 })
        vm.recycleBinSelection(pick(41))
        assertTrue(UiDriver.turnUntil(5_000) { errors(events).isNotEmpty() })
        // The 41st pick is refused with the full-bin message.
        assertEquals(listOf("Recycler bin is full (maximum 40 selections)"), errors(events))
        assertEquals(40, vm.state.value.recyclerBinSelections.size)
        // Room also holds 40 rows, so the refused pick was not stored.
        assertEquals(40, runBlocking(Dispatchers.IO) { bin.getAll().size })
    }
}
