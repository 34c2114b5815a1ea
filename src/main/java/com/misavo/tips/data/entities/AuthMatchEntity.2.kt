package com.misavo.tips.data.entities

/**
 * Copies every MatchEntity property into an AuthMatchEntity by name, with no value changed or
 * computed along the way.
 */
fun MatchEntity.toAuthMatchEntity(): AuthMatchEntity {
    // Named arguments keep each value on its matching property even if constructor order differs;
    // a property left out here takes its default if it has one, or stops compilation if not.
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
 * Mirror of toAuthMatchEntity: both list the same properties, so mapping there and back keeps
 * every listed value. A property added to either entity must be listed in both functions.
 */
fun AuthMatchEntity.toMatchEntity(): MatchEntity {
    // Each value is passed straight through with no conversion or fallback, so property types and
    // nullability must match on both sides.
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
