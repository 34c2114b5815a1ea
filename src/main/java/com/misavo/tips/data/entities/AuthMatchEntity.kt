/*
 * Holds one match record as the immutable AuthMatchEntity and converts it to and from MatchEntity.
 * Each converter hands every one of the 37 AuthMatchEntity properties, by name, to the other
 * type's constructor, one value per field, with no parsing, checks or filtering. The two
 * converters list the same properties in the same order, and that pairing is the rule to keep when
 * either type changes.
 */
package com.misavo.tips.data.entities

/**
 * As a data class, its equals, hashCode, toString and copy are built from all 37 constructor
 * properties, so two entities with the same id but a different status are not equal. The first
 * nine properties are required and non-null, and the rest have defaults so callers may omit them.
 * totalOddsCount defaults to 0 while count defaults to null, so a missing count can be told apart
 * from zero but a missing totalOddsCount cannot.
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

/**
 * Builds the AuthMatchEntity by reading each property of the receiver and passing it under the
 * same name, so the order of the listing does not matter. A defaulted property left out here still
 * compiles and quietly takes its default, so any new field must be added to this list explicitly.
 */
fun MatchEntity.toAuthMatchEntity(): AuthMatchEntity {
    return AuthMatchEntity(
        id = this.id,
        match = this.match,
        competition = this.competition,
        country = this.country,
        matchDate = this.matchDate,
        kickoffTime = this.kickoffTime,
        markets = this.markets,
        formData = this.formData,
        collectionDate = this.collectionDate,
        tipData = this.tipData,
        rst = this.rst,
        statehdiff = this.statehdiff,
        stateddiff = this.stateddiff,
        stateadiff = this.stateadiff,
        book = this.book,
        fire = this.fire,
        totalOddsCount = this.totalOddsCount,
        count = this.count,
        status = this.status,
        homeoverallfulltimemetrics = this.homeoverallfulltimemetrics,
        awayoverallfulltimemetrics = this.awayoverallfulltimemetrics,
        homeoverallfirsthalfmetrics = this.homeoverallfirsthalfmetrics,
        awayoverallfirsthalfmetrics = this.awayoverallfirsthalfmetrics,
        homeoverallsecondhalfmetrics = this.homeoverallsecondhalfmetrics,
        awayoverallsecondhalfmetrics = this.awayoverallsecondhalfmetrics,
        homeathomefulltimemetrics = this.homeathomefulltimemetrics,
        awayatawayfulltimemetrics = this.awayatawayfulltimemetrics,
        homeathomefirsthalfmetrics = this.homeathomefirsthalfmetrics,
        awayatawayfirsthalfmetrics = this.awayatawayfirsthalfmetrics,
        homeathomesecondhalfmetrics = this.homeathomesecondhalfmetrics,
        awayatawaysecondhalfmetrics = this.awayatawaysecondhalfmetrics,
        homefulltimepoints = this.homefulltimepoints,
        awayfulltimepoints = this.awayfulltimepoints,
        homefirsthalfpoints = this.homefirsthalfpoints,
        awayfirsthalfpoints = this.awayfirsthalfpoints,
        homesecondhalfpoints = this.homesecondhalfpoints,
        awaysecondhalfpoints = this.awaysecondhalfpoints
    )
}

/**
 * Does the same field-by-field mapping in reverse, and the two lists must stay in step for values
 * to survive a round trip. For example, if status were left out of toAuthMatchEntity, a
 * MatchEntity with a status would come back from the round trip with status null, which is the
 * AuthMatchEntity default.
 */
fun AuthMatchEntity.toMatchEntity(): MatchEntity {
    return MatchEntity(
        id = this.id,
        match = this.match,
        competition = this.competition,
        country = this.country,
        matchDate = this.matchDate,
        kickoffTime = this.kickoffTime,
        markets = this.markets,
        formData = this.formData,
        collectionDate = this.collectionDate,
        tipData = this.tipData,
        rst = this.rst,
        statehdiff = this.statehdiff,
        stateddiff = this.stateddiff,
        stateadiff = this.stateadiff,
        book = this.book,
        fire = this.fire,
        totalOddsCount = this.totalOddsCount,
        count = this.count,
        status = this.status,
        homeoverallfulltimemetrics = this.homeoverallfulltimemetrics,
        awayoverallfulltimemetrics = this.awayoverallfulltimemetrics,
        homeoverallfirsthalfmetrics = this.homeoverallfirsthalfmetrics,
        awayoverallfirsthalfmetrics = this.awayoverallfirsthalfmetrics,
        homeoverallsecondhalfmetrics = this.homeoverallsecondhalfmetrics,
        awayoverallsecondhalfmetrics = this.awayoverallsecondhalfmetrics,
        homeathomefulltimemetrics = this.homeathomefulltimemetrics,
        awayatawayfulltimemetrics = this.awayatawayfulltimemetrics,
        homeathomefirsthalfmetrics = this.homeathomefirsthalfmetrics,
        awayatawayfirsthalfmetrics = this.awayatawayfirsthalfmetrics,
        homeathomesecondhalfmetrics = this.homeathomesecondhalfmetrics,
        awayatawaysecondhalfmetrics = this.awayatawaysecondhalfmetrics,
        homefulltimepoints = this.homefulltimepoints,
        awayfulltimepoints = this.awayfulltimepoints,
        homefirsthalfpoints = this.homefirsthalfpoints,
        awayfirsthalfpoints = this.awayfirsthalfpoints,
        homesecondhalfpoints = this.homesecondhalfpoints,
        awaysecondhalfpoints = this.awaysecondhalfpoints
    )
}
