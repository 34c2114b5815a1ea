package app.di.fragment

import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Fetches the app note from Firestore for unauthenticated users.
 *
 * Path: config/notes → field `znotes`
 */
internal suspend fun FreeTipsViewModel.fetchUnauthenticatedNote() {
    // A missing document or field yields an empty note, which replaces any note set earlier.
    try {
        val snapshot = FirebaseFirestore.getInstance()
            .collection("config")
            .document("notes")
            .get()
            .await()

        val note = snapshot.getString("znotes") ?: ""
        updateState { copy(unauthenticatedNote = note) }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the coroutine instead of being swallowed and logged
        // below.
        throw e
    } catch (e: Exception) {
        // Log and leave any previously-set note in place.
        UiUtils.logError("Error fetching unauthenticated note: ", e.message, "FreeTipsViewModel", e)
    }
}
