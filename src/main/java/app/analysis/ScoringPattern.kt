package app.analysis

/** When a match's goals are expected: mostly in the first half, mostly in the second, or evenly. */
enum class ScoringPattern {
    FIRST_HALF_DOMINATED,
    SECOND_HALF_DOMINATED,
    BALANCED
}
