/*
 * Holds attack counts for one side: total, dangerous and counter attacks.
 */
package com.misavo.tips.domain.model

data class AttackBreakdown(val total: Int, val dangerous: Int, val counterAttacks: Int)
