/*
 * Loads the users document for the given id from Firestore, suspending until the get task
 * completes, so failures surface as exceptions from await.
 */
package com.misavo.tips.presentation.matches

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

class UserDocumentFetch(
    private val viewModel: MatchesViewModel,
    private val userId: String
) {
    suspend fun run(): DocumentSnapshot {
        return viewModel.firestore.collection("users").document(userId).get().await()
    }
}
