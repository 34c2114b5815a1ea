/*
 * Four payout speed levels, declared from INSTANT through SLOW in ordinal order.
 */
package com.misavo.tips.domain.model

enum class PayoutSpeed {
    INSTANT, FAST, MEDIUM, SLOW
}
