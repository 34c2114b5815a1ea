/*
 * Turns the Firestore snapshot listener on config/notes into channel sends. Each snapshot sends
 * its notes list, and a listener error sends null.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NotesListenerProducer(
    private val notesSource: FirestoreSource
) {
    // Listen to config/notes
    suspend fun produce(producerScope: ProducerScope<Any?>) {
        val listener = notesSource.firestore.collection("config").document("notes")
            .addSnapshotListener { snapshot, err ->
                if (err != null) {
                    producerScope.trySend(null)
                    return@addSnapshotListener
                }
                @Suppress("UNCHECKED_CAST")
                val data = snapshot?.data
                val arr = data?.get("notes") as? List<String>
                // A missing document or field, or a value that is not a list, becomes an empty
                // list. Receivers can therefore tell an error (null) apart from having no notes.
                val notes = arr ?: emptyList()
                producerScope.trySend(notes)
            }
        // Suspends until the channel closes, and then unregisters the listener.
        producerScope.apply { awaitClose { listener.remove() } }
    }
}
