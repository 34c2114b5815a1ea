/*
 * Declares four market status values: OPEN, SUSPENDED, CLOSED and SETTLED.
 */
package com.misavo.tips.domain.model

enum class MarketStatus {
    OPEN,
    SUSPENDED,
    CLOSED,
    SETTLED
}
