/*
 * Exposes two shared sync states to the UI and, on first construction, attaches Firestore snapshot
 * listeners to the injected checker and date fetcher. Each service carries an isListening flag, so
 * the listeners are registered once per service instance rather than once per view model.
 */
package com.misavo.tips.presentation.common

import androidx.lifecycle.ViewModel
import app.match.sync.CollectionChecker
import app.match.sync.ServerDateListener as CollectionCheckerListener
import app.match.sync.CollectionDateFetcher
import app.match.sync.FirestoreListener as CollectionDateListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectionMismatchViewModel @Inject constructor(
    snackbarService: CollectionChecker,
    collectionDateFetcher: CollectionDateFetcher
) : ViewModel() {
    val snackbarState = snackbarService.state
    val collectionDate = collectionDateFetcher.isLoading

    init {
        // Attach the Firestore listeners only once per service
        if (!snackbarService.isListening) {
            // The flag is set before the listeners are added, so a later view model built on the
            // same service skips this block.
            snackbarService.isListening = true
            val firestore = snackbarService.firestore
            // Both listeners feed the same checker and are told apart by the index 0 or 1.
            firestore.collection("zdate").document("zdate")
                .addSnapshotListener(CollectionCheckerListener(snackbarService, 0))
            firestore.collection("config").document("server_time")
                .addSnapshotListener(CollectionCheckerListener(snackbarService, 1))
        }
        if (!collectionDateFetcher.isListening) {
            collectionDateFetcher.isListening = true
            // The fetcher watches only the first of the checker's two documents, with index 0.
            collectionDateFetcher.firestore.collection("zdate").document("zdate")
                .addSnapshotListener(CollectionDateListener(collectionDateFetcher, 0))
        }
    }
}
