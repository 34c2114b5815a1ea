/*
 * Lists four billing periods, from monthly through annual.
 */
package com.misavo.tips.domain.model

enum class BillingPeriod {
    MONTHLY,
    QUARTERLY,
    SEMI_ANNUAL,
    ANNUAL
}
