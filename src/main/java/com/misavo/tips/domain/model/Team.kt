/*
 * Immutable team record carrying identity, logo, recent form and statistics.
 */
package com.misavo.tips.domain.model

data class Team(
    val id: String,
    val name: String,
    val shortName: String,
    val logo: String,
    val form: List<FormResult>,
    val stats: TeamStats
)
