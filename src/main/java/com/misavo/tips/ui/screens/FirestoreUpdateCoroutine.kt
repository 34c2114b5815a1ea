/*
 * Suspends until a Firestore update of the given document with the field map finishes; a failed
 * write surfaces as an exception thrown from await.
 */
package com.misavo.tips.ui.screens

import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class FirestoreUpdateCoroutine(
    val documentRef: DocumentReference,
    val updates: Map<String, Any>
) : suspend (CoroutineScope) -> Void? {
    override suspend fun invoke(scope: CoroutineScope): Void? = documentRef.update(updates).await()
}
