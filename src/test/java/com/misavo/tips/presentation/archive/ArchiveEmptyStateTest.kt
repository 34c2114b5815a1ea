// Job 30: from the app's start, an empty archive shows its empty state (a class of its own: the Firestore
// stand-in holds one store per test JVM, and the other archive tests fill it).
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
class ArchiveEmptyStateTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun emptyArchiveShowsItsEmptyState() {
        UiDriver.signIn("archive-empty", true) { db ->
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
        }
        UiDriver.openMain()
        assertTrue(UiDriver.turnUntil(10_000) { "Archive" in UiDriver.texts() })
        UiDriver.click("Archive")
        UiDriver.expect("No Archive Yet", 30_000)
        assertTrue(UiDriver.shows("Please come back later"))
    }

}
