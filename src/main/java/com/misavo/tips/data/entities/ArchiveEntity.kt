/*
 * Holds one archived match record. Apart from the odds, every value is kept as text.
 */
package com.misavo.tips.data.entities

/**
 * tipodd, rst, book and fire default to null and may be omitted. Every other field is required.
 */
data class ArchiveEntity(
    val id: String,
    val collectionPath: String,
    val competition: String,
    val country: String,
    val matchdate: String,
    val kickofftime: String,
    val hometeamleagueposition: String,
    val awayteamleagueposition: String,
    val homeoverallfulltimeform: String,
    val awayoverallfulltimeform: String,
    val matchoverallconsistencyscore: String,
    val finaltip: String,
    val tipodd: Double? = null,
    val fulltime1x2result: String,
    val statehdiff: String,
    val stateddiff: String,
    val stateadiff: String,
    val rst: String? = null,
    val book: String? = null,
    val fire: String? = null
)
