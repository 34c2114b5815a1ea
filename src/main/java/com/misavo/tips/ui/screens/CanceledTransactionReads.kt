package com.misavo.tips.ui.screens

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

// The server-time document that stamps a cancelled push, the one MpesaViewModel reads for the same tracking
internal suspend fun fetchServerTimestamp(firestore: FirebaseFirestore): DocumentSnapshot =
    firestore.collection("config").document("serverTime").get().await()

// Reads the guesser record of one email
internal suspend fun documentGetter(reference: DocumentReference): DocumentSnapshot = reference.get().await()
