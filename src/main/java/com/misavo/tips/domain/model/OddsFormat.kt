package com.misavo.tips.domain.model

// OddsFormat enum to support various odds display formats
enum class OddsFormat {
    /**
     * Declaration order fixes each constant's ordinal; reordering changes ordinal() and values().
     */
    DECIMAL,
    FRACTIONAL,
    AMERICAN,
    HONGKONG,
    MALAY,
    INDO
}
