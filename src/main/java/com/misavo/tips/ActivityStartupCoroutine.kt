package com.misavo.tips

import app.match.sync.FirebaseConfigVerifier
import services.MatchUiState

// Hands two startup blocks to FirebaseConfigVerifier.timeActivityTransition:
// one working on the repository, one on the activity and the passed text.
private suspend fun activityStartup(
    repository: MatchUiState,
    activity: MainActivity,
    shareText: String?
) {
    // The repository prefetch block is passed first and the edge-to-edge block second, and
    // shareText may be null.
    FirebaseConfigVerifier.timeActivityTransition(
        {
            prefetch(repository)
        },
        {
            applyEdgeToEdge(activity, shareText)
        }
    )
}
