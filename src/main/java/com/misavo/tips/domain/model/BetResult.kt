/*
 * Lists the four outcomes that Bet.profit turns into a figure.
 */
package com.misavo.tips.domain.model

enum class BetResult {
    WON,
    LOST,
    VOID,
    CASH_OUT
}
