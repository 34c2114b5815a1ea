/*
 * Holds a competition's identity, country, type, season and active flag.
 */
package com.misavo.tips.domain.model

data class Competition(
    val id: String,
    val name: String,
    val country: String,
    val type: CompetitionType,
    val season: String,
    val isActive: Boolean
)
