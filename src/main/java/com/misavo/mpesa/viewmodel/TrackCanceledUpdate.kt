package com.misavo.mpesa.viewmodel

import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.tasks.await

// Updates an existing user document with the new phone list, an incremented trial count and the cancel time
internal suspend fun trackCanceledUpdate(
    userDocRef: DocumentReference,
    updatedPhones: List<String>,
    existingTrials: Int,
    currentUnixTime: Long
) {
    // update() fails if the document is missing and keeps unlisted fields. Trials go from
    // existingTrials to existingTrials + 1, e.g. 2 to 3.
    userDocRef.update(
        mapOf(
            "phoneNumbers" to updatedPhones,
            "numberOfTrials" to existingTrials + 1,
            "lastCanceledAt" to currentUnixTime
        )
    ).await()
}
