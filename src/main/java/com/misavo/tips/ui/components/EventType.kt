package com.misavo.tips.ui.components

/** What happened at a moment of the match simulation (MatchEvent). */
enum class EventType {
    GOAL,
    SHOT,
    CORNER,
    CARD
}
