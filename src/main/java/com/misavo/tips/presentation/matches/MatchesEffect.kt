package com.misavo.tips.presentation.matches

/** One-off signals from MatchesViewModel to its screen, sent through emit. */
enum class MatchesEffect {
    COLLECTION_CHANGED,
    REFRESH_COMPLETED,
    MATCHES_UPDATED
}

/** The effects a finished refresh pass sends, as emit takes them. */
object RefreshEffects {
    val refreshCompleted: () -> Any = { MatchesEffect.REFRESH_COMPLETED }
    val matchesUpdated: () -> Any = { MatchesEffect.MATCHES_UPDATED }
}
