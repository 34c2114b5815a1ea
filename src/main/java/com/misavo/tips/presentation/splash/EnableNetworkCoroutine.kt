package com.misavo.tips.presentation.splash

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** Re-enables Firestore network access and waits for it to complete. */
internal class EnableNetworkCoroutine {

    suspend fun run(): Void? {
        return FirebaseFirestore.getInstance().enableNetwork().await()
    }
}
