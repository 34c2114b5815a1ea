package com.misavo.tips.data.entities

/**
 * Only the first nine fields are required. Every later one may be omitted and becomes null, except
 * totalOddsCount, which defaults to 0 while count defaults to null. Equality and copy() cover
 * every field, so rows differing in one metrics string are unequal.
 */
data class AuthMatchEntity(
    val id: String,
    val match: String,
    val competition: String,
    val country: String,
    val matchDate: String,
    val kickoffTime: String,
    val markets: String,
    val formData: String,
    val collectionDate: String,

    val tipData: String? = null,
    val rst: String? = null,

    val statehdiff: String? = null,
    val stateddiff: String? = null,
    val stateadiff: String? = null,

    val book: String? = null,
    val fire: String? = null,

    val totalOddsCount: Int = 0,
    val count: Int? = null,

    val status: String? = null,

    val homeoverallfulltimemetrics: String? = null,
    val awayoverallfulltimemetrics: String? = null,
    val homeoverallfirsthalfmetrics: String? = null,
    val awayoverallfirsthalfmetrics: String? = null,
    val homeoverallsecondhalfmetrics: String? = null,
    val awayoverallsecondhalfmetrics: String? = null,

    val homeathomefulltimemetrics: String? = null,
    val awayatawayfulltimemetrics: String? = null,
    val homeathomefirsthalfmetrics: String? = null,
    val awayatawayfirsthalfmetrics: String? = null,
    val homeathomesecondhalfmetrics: String? = null,
    val awayatawaysecondhalfmetrics: String? = null,

    val homefulltimepoints: String? = null,
    val awayfulltimepoints: String? = null,
    val homefirsthalfpoints: String? = null,
    val awayfirsthalfpoints: String? = null,
    val homesecondhalfpoints: String? = null,
    val awaysecondhalfpoints: String? = null
)
