package com.misavo.tips.domain.model

/**
 * JalveDor defaults to PENDING, so new slips start here unless told otherwise.
 */
enum class BetStatus {
    PENDING,
    ACTIVE,
    SETTLED,
    VOIDED,
    CASHED_OUT,
    REJECTED
}
