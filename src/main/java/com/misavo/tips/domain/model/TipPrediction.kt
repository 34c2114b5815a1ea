package com.misavo.tips.domain.model

/**
 * Pre-match predictions: full time result and double chance.
 */
enum class TipPrediction {
    HOME,           // Home Win
    DRAW,           // Draw
    AWAY,           // Away Win
    HOME_OR_DRAW,   // Double Chance: Home or Draw
    DRAW_OR_AWAY,   // Double Chance: Draw or Away
    HOME_OR_AWAY;   // Double Chance: Home or Away
    
    /**
     * Short display name for UI
     */
    fun getDisplayName(): String {
        // The when has no else, so a new constant will not compile until it gets a label here.
        return when (this) {
            HOME -> "Home Win"
            DRAW -> "Draw"
            AWAY -> "Away Win"
            HOME_OR_DRAW -> "Home Win or Draw"
            DRAW_OR_AWAY -> "Draw or Away Win"
            HOME_OR_AWAY -> "Home Win or Away Win"
        }
    }
    
    /**
     * Full description including market type
     */
    fun getFullDescription(): String {
        // Each label is the market name, a colon, then getDisplayName's text; keep both in step.
        return when (this) {
            HOME -> "Full Time Result: Home Win"
            DRAW -> "Full Time Result: Draw"
            AWAY -> "Full Time Result: Away Win"
            HOME_OR_DRAW -> "Double Chance: Home Win or Draw"
            DRAW_OR_AWAY -> "Double Chance: Draw or Away Win"
            HOME_OR_AWAY -> "Double Chance: Home Win or Away Win"
        }
    }
}
