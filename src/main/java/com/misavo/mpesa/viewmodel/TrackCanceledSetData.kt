/*
 * Replaces the whole user document with newData, suspending until the Firestore set task
 * completes.
 */
package com.misavo.mpesa.viewmodel

import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.tasks.await

// Writes a fresh user document
internal suspend fun trackCanceledSetData(
    userDocRef: DocumentReference,
    newData: HashMap<String, Any>
) {
    // Because set is called without merge options, fields missing from newData are dropped.
    userDocRef.set(newData).await()
}
