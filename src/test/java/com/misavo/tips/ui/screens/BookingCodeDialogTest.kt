// Job 17: from the app's start, the bet slip's booking dialog loads a code's picks into the slip and closes.
package com.misavo.tips.ui.screens

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

/**
 * Abstract base for the bet-slip screen tests; JUnit's RunWith annotation is inherited, so
 * subclasses such as BookingCodeDialogTest and BookingCodeQuotaTest run under Robolectric without
 * declaring it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BetSlipFixture {
    protected val today = UiDriver.today
    /**
     * Set only by openSlip, so close() tears down an activity only when one was opened; while it
     * is null the safe calls skip the teardown.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // While the choreographer is paused, frame callbacks wait for the test to advance the
        // looper rather than running on their own.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun close() {
        // The activity is taken through pause, stop and destroy in lifecycle order before the user
        // is signed out.
        main?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
    }

    /** A premium user with one match of the day (still to come), on the bet slip tab. */
    protected fun openSlip(uid: String, fill: suspend (FirebaseFirestore) -> Unit) {
        // The seeding block writes the day's match first, then the server time, then the
        // subclass's own documents through fill, all into the same Firestore instance.
        UiDriver.signIn(uid, true) { db ->
            db.collection(today).document("mk").set(mapOf("match" to "Kappa vs Lambda", "kickoffTime" to "$today 23:59")).await()
            // With the server clock at 00:01 and kick-off at 23:59, the match is still to come
            // when the slip is placed.
            db.collection("config").document("server_time").set(mapOf("inplay" to "00:01")).await()
            fill(db)
        }
        main = UiDriver.openMain()
        UiDriver.expect("Bet Slip", 15_000)
        UiDriver.click("Bet Slip")
        // LOAD CODE is the marker that the bet slip tab is showing.
        UiDriver.expect("LOAD CODE", 15_000)
    }
}

class BookingCodeDialogTest : BetSlipFixture() {
    @Test
    fun loadedCodeFillsTheSlipAndClosesItsDialog() {
        // The code LOAD77 is stored under zbooking/{today}/codes with one draw pick on match mk,
        // the match openSlip has already written.
        openSlip("load-user") { db ->
            db.collection("zbooking").document(today).collection("codes").document("LOAD77").set(mapOf("userId" to "tipster", "code" to "LOAD77",
                "selections" to listOf(mapOf("id" to "p1", "matchId" to "mk", "match" to "Kappa vs Lambda", "kickoffDate" to "$today 23:59",
                    "selectionType" to "FULLTIME1X2RESULT", "selection" to "draw", "odds" to 3.2)))).await()
        }
        UiDriver.click("LOAD CODE")
        UiDriver.expect("Load Booking Code")

        // A code that does not exist: the dialog stays for another try
        UiDriver.type("NOPE00")
        UiDriver.click("Load")
        assertTrue(UiDriver.turnUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Booking code not found" })
        // After an unknown code the dialog stays open, so the same dialog takes the next code.
        assertTrue(UiDriver.shows("Load Booking Code"))

        UiDriver.type("LOAD77")
        UiDriver.click("Load")
        UiDriver.expect("FULLTIME1X2RESULT - draw", 10_000)
        assertTrue(UiDriver.turnUntil(5_000) { !UiDriver.shows("Load Booking Code") })
        assertFalse(UiDriver.shows("Booking code not found"))
        // The toast's count comes from the code's one stored selection.
        assertEquals("Booking code loaded with 1 selections", ShadowToast.getTextOfLatestToast())

        // A code that is not found leaves the slip's picks as they were
        UiDriver.click("LOAD CODE")
        UiDriver.expect("Load Booking Code")
        UiDriver.type("NOPE00")
        UiDriver.click("Load")
        assertTrue(UiDriver.turnUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Booking code not found" })
        // A failed load after a successful one leaves the draw pick from LOAD77 in the slip.
        assertTrue(UiDriver.shows("FULLTIME1X2RESULT - draw"))
    }
}
