package com.misavo.tips.ui.components

/**
 * The match simulation's playback state. The playback button and the reset action branch on the
 * ordinal: 1 is running, 4 and 5 are the ended states, so the order is kept as they read it.
 */
enum class MatchStatus {
    NOT_STARTED,
    PLAYING,
    PAUSED,
    // The break between the halves; ordinal 3 sits between the running and the ended states.
    HALF_TIME,
    FINISHED,
    COMPLETED
}
