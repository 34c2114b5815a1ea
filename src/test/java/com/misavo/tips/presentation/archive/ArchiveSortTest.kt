// Job 30: from the app's start, the archive's "Earliest first" sort orders the archived matches by kick-off
// (a class of its own, so that its screens run alone in their JVM).
package com.misavo.tips.presentation.archive

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class ArchiveSortTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * The tall h1600dp screen lets all three archive rows be laid out together, and listed() can
     * only see rows that are shown.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun earliestFirstOrdersTheArchivedMatchesByKickOff() {
        UiDriver.signIn("archive-sort", true) { db ->
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
            // All three share one matchdate, so kick-off time alone decides the order. They are
            // written in neither the newest-first nor the earliest-first order.
            for ((match, kickOff) in listOf("Late FC vs Nine FC" to "21:00:00", "Early FC vs One FC" to "09:30:00", "Noon FC vs Two FC" to "12:15:00"))
                db.collection("archive").document(match).set(mapOf("competition" to "Serie A", "country" to "Italy",
                    "matchdate" to "12/01/2025", "kickofftime" to kickOff, "finaltip" to "1", "tipodd" to 1.9)).await()
        }
        val teams = listOf("Early FC", "Noon FC", "Late FC")
        // Maps each screen text to the first team it names and drops repeats and texts with no
        // team. The result is the order in which the teams appear on screen.
        fun listed() = UiDriver.texts().mapNotNull { text -> teams.firstOrNull { it in text } }.distinct()
        UiDriver.openMain()
        assertTrue(UiDriver.turnUntil(10_000) { "Archive" in UiDriver.texts() })
        UiDriver.click("Archive")
        // Waits until all three rows are shown before checking their order.
        assertTrue("screen: ${UiDriver.texts()}", UiDriver.turnUntil(30_000) { listed().size == 3 })
        // Loaded newest first
        assertEquals(listOf("Late FC", "Noon FC", "Early FC"), listed())

        UiDriver.click("Earliest first")
        // Earliest first must list 09:30, 12:15 and then 21:00, which is the order of teams.
        assertTrue("listed: ${listed()}", UiDriver.turnUntil(5_000) { listed() == teams })
    }
}
