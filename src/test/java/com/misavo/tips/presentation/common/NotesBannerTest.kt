// Job 33: from the app's start, the notes of config/notes show as banners over the match list (live), and its footer note in the drawer.
package com.misavo.tips.presentation.common

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.matches.MatchDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotesBannerTest {
    /**
     * A getter, so each use looks up the current Firestore instance.
     */
    private val notes get() = FirebaseFirestore.getInstance().document("config/notes")

    @Before
    fun setUp() {
        MatchDay.start()
        // Seeds one banner note and a footer note before the screen opens.
        runBlocking(Dispatchers.IO) { notes.set(mapOf("notes" to listOf("Kick-off times moved"), "footer_note" to "Bet responsibly")).await() }
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun notesShowAndFollowConfigNotes() {
        MatchDay.open("misavo://all-events", "Alpha vs Beta")
        UiDriver.expect("Kick-off times moved")
        UiDriver.expect("Bet responsibly")
        // update replaces only the notes list with a new one-item list, so footer_note stays.
        runBlocking(Dispatchers.IO) { notes.update(mapOf("notes" to listOf("Results are in"))).await() }
        // Checked without reopening the screen, so the banners must follow the changed document
        // while it is shown.
        MatchDay.showsOnly("Results are in", "Kick-off times moved")
    }
}
