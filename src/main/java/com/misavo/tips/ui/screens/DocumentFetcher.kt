/*
 * Suspends until a Firestore document's get() task finishes and returns its snapshot, rethrowing
 * the task's failure.
 */
package com.misavo.tips.ui.screens

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

suspend fun DocumentReference.fetch(): DocumentSnapshot = get().await()
