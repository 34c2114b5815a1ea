/*
 * Suspends until a one-time Firestore read of the given document finishes; a failed read rethrows
 * from await.
 */
package com.misavo.mpesa.viewmodel

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

internal suspend fun fetchExistingDoc(userDocRef: DocumentReference): DocumentSnapshot =
    userDocRef.get().await()
