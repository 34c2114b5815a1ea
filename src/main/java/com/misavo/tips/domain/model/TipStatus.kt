/*
 * Values for Tip.status: PENDING, plus four states that TipStats counts separately.
 */
package com.misavo.tips.domain.model

enum class TipStatus {
    PENDING,
    WON,
    LOST,
    VOID,
    CANCELLED
}
