/*
 * Four subscription tiers, declared from FREE up to PRO.
 */
package com.misavo.tips.domain.model

enum class SubscriptionType {
    FREE,
    BASIC,
    PREMIUM,
    PRO
}
