/*
 * A user's comment on a tip, linked to it by tipId; likes default to zero.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class TipComment(
    val id: String,
    val tipId: String,
    val userId: String,
    val content: String,
    val createdAt: Date,
    val updatedAt: Date,
    val likes: Int = 0
)
