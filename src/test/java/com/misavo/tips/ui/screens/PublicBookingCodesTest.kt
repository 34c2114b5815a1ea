// Job 17: a misavo://booking-codes link opens the bets screen on its Public Booking Codes tab, which lists the codes
// other users posted today; CLAIM puts a code's picks in the slip and opens it.
package com.misavo.tips.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class PublicBookingCodesTest {
    private val today = UiDriver.today

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun linkOpensTheCodesOthersPostedAndClaimFillsTheSlip() {
        // now is read once, so PUB111 is exactly 60 s older than PUB222, and a newest-first list
        // puts PUB222 on top.
        val now = System.currentTimeMillis()
        UiDriver.signIn("codes-user", true) { db ->
            db.collection(today).document("mp").set(mapOf("match" to "Rho FC vs Tau FC", "kickoffTime" to "$today 23:59")).await()
            val codes = db.collection("zbooking").document(today).collection("codes")
            // Builds a one-selection list on match mp at odds 2.5; only the chosen side differs
            // between the two codes.
            fun pick(selection: String) = listOf(mapOf("id" to "pk-$selection", "matchId" to "mp", "match" to "Rho FC vs Tau FC",
                "kickoffDate" to "$today 23:59", "selectionType" to "FULLTIME1X2RESULT", "selection" to selection, "odds" to 2.5))
            // Only PUB111 carries numberOfPicks and totalOdds, which show up as "1 selections ·
            // 2.50 odds".
            codes.document("PUB111").set(mapOf("code" to "PUB111", "userId" to "tipster1", "user" to "tipster1", "createdAt" to now - 60_000,
                "numberOfPicks" to 1L, "totalOdds" to 2.5, "selections" to pick("home"))).await()
            codes.document("PUB222").set(mapOf("code" to "PUB222", "userId" to "tipster2", "user" to "tipster2", "createdAt" to now,
                "selections" to pick("away"))).await()
        }
        UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://booking-codes")))

        // Newest first, each with its picks and odds
        assertTrue(UiDriver.turnUntil(30_000) { UiDriver.shows("PUB222") && UiDriver.shows("PUB111") })
        val texts = UiDriver.texts()
        // indexOf returns -1 for an absent text, but the wait above has already seen both codes.
        assertTrue(texts.indexOf("PUB222") < texts.indexOf("PUB111"))
        assertTrue("tipster1" in texts && "1 selections · 2.50 odds" in texts)
        assertTrue(!UiDriver.shows("YOUR SLIP IS EMPTY"))

        // Two CLAIM buttons are listed; the away pick expected next shows that the one tapped
        // belongs to PUB222, the top code.
        UiDriver.click("CLAIM")
        UiDriver.expect("FULLTIME1X2RESULT - away", 15_000)
    }
}
