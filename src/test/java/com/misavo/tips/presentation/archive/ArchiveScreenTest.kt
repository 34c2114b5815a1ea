// Job 30: from the app's start, the Archive tab lists the matches of the Firestore archive collection.
package com.misavo.tips.presentation.archive

import android.content.Context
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
class ArchiveScreenTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun archiveTabListsTheArchivedMatches() {
        // The block seeds one match for today, so the main screen has a day to show, and one
        // archive document.
        UiDriver.signIn("archive-uid", true) { db ->
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
            // The team names exist only in the document id, so finding "Gamma FC" on screen shows
            // that the list takes its title from the id.
            db.collection("archive").document("Gamma FC vs Delta FC").set(mapOf("competition" to "Serie A", "country" to "Italy",
                "matchdate" to "12/01/2025", "kickofftime" to "20:00:00", "finaltip" to "1", "tipodd" to 1.9, "rst" to "2-0")).await()
        }
        UiDriver.openMain()
        // The Archive label must be on screen before it can be clicked.
        assertTrue(UiDriver.turnUntil(10_000) { "Archive" in UiDriver.texts() })

        // The first open of the tab loads the Firestore archive and lists it
        UiDriver.click("Archive")
        // The archive load gets up to 30 seconds, and on failure the message lists every text on
        // screen.
        assertTrue("screen: ${UiDriver.texts()}", UiDriver.turnUntil(30_000) { UiDriver.texts().any { "Gamma FC" in it } })
    }
}
