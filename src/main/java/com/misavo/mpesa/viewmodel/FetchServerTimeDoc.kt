/*
 * Reads the fixed config/server_time document through the view model's firestore instance,
 * suspending until the read completes.
 */
package com.misavo.mpesa.viewmodel

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await

internal suspend fun MpesaViewModel.fetchServerTimeDoc(): DocumentSnapshot? =
    firestore.collection("config")
        .document("server_time")
        .get()
        .await()
