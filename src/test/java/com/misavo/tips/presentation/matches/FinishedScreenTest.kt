// Job 11: from the app's start, misavo://finished lists the ended match with its result, and the
// card's button shares the match's picture.
package com.misavo.tips.presentation.matches

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinishedScreenTest {
    @Before
    fun setUp() {
        // Seeds the day first, since the update below needs fi1 to exist already.
        MatchDay.start()
        // The ended match's score and the tip it is graded against: a home win on tip "1".
        runBlocking(Dispatchers.IO) {
            // update merges rst and finaltip into fi1's fields rather than replacing the document,
            // so its status and time stay as MatchDay wrote them.
            FirebaseFirestore.getInstance().collection(UiDriver.today).document("fi1")
                .update(mapOf("rst" to "2:1", "finaltip" to "1")).await()
        }
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun finishedListsTheEndedMatchWithItsResultAndSharesItsPicture() {
        MatchDay.open("misavo://finished", "Eta vs Theta")
        MatchDay.showsOnly("Eta vs Theta", "Alpha vs Beta", "Eps vs Zeta")
        // The stored "2:1" is shown as "2 - 1".
        UiDriver.expect("2 - 1")
        UiDriver.expect("WON")
        // On this card the ☆ is the share button, and its click should start a chooser.
        UiDriver.click("☆")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // nextStartedActivity removes each started intent as it returns it, so the first chooser
        // found is kept and later polls leave it alone.
        assertTrue(UiDriver.turnUntil(10_000) {
            chooser = chooser ?: started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        })
        // The chooser wraps the actual send intent, whose type must be a PNG image.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertEquals("Eta vs Theta", chooser!!.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
    }
}
