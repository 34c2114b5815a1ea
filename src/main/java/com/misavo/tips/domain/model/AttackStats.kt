/*
 * Pairs a home AttackBreakdown with an away AttackBreakdown.
 */
package com.misavo.tips.domain.model

data class AttackStats(val home: AttackBreakdown, val away: AttackBreakdown)
