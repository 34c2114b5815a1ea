package app.chat2

/** How a placed selection stands against its match result. */
enum class MatchOutcome {
    WIN,
    LOSS,
    PENDING
}
