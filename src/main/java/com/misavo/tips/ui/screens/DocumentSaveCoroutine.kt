/*
 * Replaces the referenced Firestore document with data and suspends until the write completes,
 * throwing if the write fails.
 */
package com.misavo.tips.ui.screens

import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.tasks.await

suspend fun DocumentSaveCoroutine(documentRef: DocumentReference, data: HashMap<String, Any>) {
    documentRef.set(data).await()
}
