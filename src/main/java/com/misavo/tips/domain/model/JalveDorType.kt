package com.misavo.tips.domain.model

/**
 * Only ACCUMULATOR makes JalveDor.isAccumulator() return true; other multiple kinds do not.
 */
enum class JalveDorType {
    SINGLE,
    ACCUMULATOR,
    SYSTEM,
    PATENT,
    YANKEE,
    LUCKY_15,
    LUCKY_31,
    LUCKY_63
}
