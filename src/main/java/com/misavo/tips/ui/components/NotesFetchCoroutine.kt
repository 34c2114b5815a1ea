/*
 * Reads the notes document from Firestore's config collection and suspends until the get task
 * finishes, then returns the snapshot.
 */
package com.misavo.tips.ui.components

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Fetches the "notes" document from Firestore's "config" collection.
 */
class NotesFetchCoroutine(
    private val firestore: FirebaseFirestore
) : suspend (CoroutineScope) -> DocumentSnapshot {

    override suspend fun invoke(coroutineScope: CoroutineScope): DocumentSnapshot {
        val task: Task<DocumentSnapshot> = firestore.collection("config").document("notes").get()
        // await resumes with the task's result or throws the task's exception, so a failed read
        // reaches whoever invoked this.
        return task.await()
    }
}
