// Job 33: the notes in config/notes reach the banner listener and the footer note.
package app.repository

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.ui.components.FooterNoteLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesTest {
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    @Test
    fun notesFollowConfigNotes() = onMainLooper {
        val db = FirebaseFirestore.getInstance()
        val notes = db.collection("config").document("notes")
        notes.set(mapOf("notes" to listOf("Welcome", "Kick-off moved"), "footer_note" to "Bet responsibly")).await()

        val live = callbackFlow<Any?> { NotesListenerProducer(FirestoreSource(db)).produce(this) }
        val seen = CoroutineScope(Dispatchers.IO).async { live.take(3).toList() }
        live.first()
        notes.set(mapOf("notes" to listOf("Results are in"))).await()
        Thread.sleep(200)
        // A document without a notes list gives no notes.
        notes.set(mapOf("footer_note" to "")).await()
        assertEquals(listOf(listOf("Welcome", "Kick-off moved"), listOf("Results are in"), emptyList<String>()), seen.await())

        // The footer keeps its last text when the note is empty, and shows a new one.
        val footer = mutableStateOf<Any?>("earlier")
        FooterNoteLoader(footer)
        assertEquals("earlier", footer.value)
        notes.set(mapOf("footer_note" to "Bet responsibly")).await()
        FooterNoteLoader(footer)
        assertEquals("Bet responsibly", footer.value)
    }
}
