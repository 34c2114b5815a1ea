/*
 * Holds a home and an away foul count for one match.
 */
package com.misavo.tips.domain.model

data class FoulStats(val home: Int, val away: Int)
