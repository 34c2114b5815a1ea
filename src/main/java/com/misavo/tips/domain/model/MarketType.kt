/*
 * Enumerates the betting markets, team form and metrics views, and match fields that the app can
 * name, and turns each of them into a readable label. displayName gets its label from one when
 * expression: most constants have an explicit string, and any other constant gets a label built
 * from its own name. fromString works the other way. It matches free text to a constant by name,
 * ignoring case, and returns null instead of throwing when nothing matches. Neither member keeps
 * state.
 */
package com.misavo.tips.domain.model

/**
 * fromString depends on the constant names, so renaming a constant changes which input strings
 * parse. values() and ordinal follow the declaration order below, and displayName does not depend
 * on that order.
 */
enum class MarketType {
    /**
     * First-half markets. Each has its own label in displayName; for example, FIRSTHALF1X2RESULT
     * gives "1st Half Result".
     */
    FIRSTHALF1X2RESULT,

    FIRSTHALFASIANHANDICAP,

    FIRSTHALFASIANTOTAL,

    FIRSTHALFAWAYTEAMTOSCORE,

    FIRSTHALFAWAYTEAMTOTALGOALS,

    FIRSTHALFAWAYWINNINGMARGIN,

    FIRSTHALFDOUBLECHANCE,

    FIRSTHALFDRAWNOBET,

    FIRSTHALFEXACTGOALS,

    FIRSTHALFHOMEWINNINGMARGIN,

    FIRSTHALFBOTHTEAMSTOSCORE,

    FIRSTHALFHOMETEAMTOSCORE,

    FIRSTHALFHOMETEAMTOTALGOALS,

    FIRSTHALFOVERUNDERGOALS,

    FIRSTHALFRESULTANDBTTS,

    FIRSTHALFAWAYCLEANSHEET,

    FIRSTHALFODDEVENGOALS,

    FIRSTHALFHOMECLEANSHEET,

    FIRSTHALFCORRECTSCORE,

    /**
     * Second-half markets, labelled with a "2nd Half" prefix. This group has no draw-no-bet,
     * double-chance, winning-margin, Asian-total, odd/even or result-plus-BTTS entry, although the
     * first-half group has all of these.
     */
    SECONDHALFASIANHANDICAP,

    SECONDHALFAWAYCLEANSHEET,

    SECONDHALFBOTHTEAMSTOSCORE,

    SECONDHALFEXACTGOALS,

    SECONDHALFHOMECLEANSHEET,

    SECONDHALFOVERUNDERGOALS,

    SECONDHALFHOMETEAMTOTALGOALS,

    SECONDHALFAWAYTEAMTOTALGOALS,

    SECONDHALFHOMETEAMTOSCORE,

    SECONDHALFAWAYTEAMTOSCORE,

    SECONDHALF1X2RESULT,

    SECONDHALFCORRECTSCORE,

    /**
     * Away-team markets. Each of these 17 constants has a home-team counterpart with the same
     * suffix, and both sides get explicit "Away Team" or "Home Team" labels.
     */
    AWAYTEAMCOMEBACKWIN,
    AWAYTEAMMULTIGOALMARKET,
    AWAYTEAMRACETOGOALS,
    AWAYTEAMSCOREBOTHHALVES,
    AWAYTEAMTIMEOFFIRSTGOAL,
    AWAYTEAMTIMEOFLASTGOAL,
    AWAYTEAMTOSCOREINBOTHHALVES,
    AWAYTEAMTOSCOREINEITHERHALF,
    AWAYTEAMWINBOTHHALVES,
    AWAYTEAMTOSCOREFIRST,
    AWAYTEAMTOSCORELAST,
    AWAYTEAMWINNINGMARGIN,
    AWAYTEAMWINFROMBEHIND,
    AWAYTEAMLOSEBOTHHALVES,
    AWAYTEAMCLEANSHEET,
    AWAYTEAMWINTONIL,
    AWAYTEAMTOTALGOALS,

    HOMETEAMCLEANSHEET,
    HOMETEAMMULTIGOALMARKET,
    HOMETEAMTIMEOFFIRSTGOAL,
    HOMETEAMTIMEOFLASTGOAL,
    HOMETEAMTOSCOREFIRST,
    HOMETEAMTOSCORELAST,
    HOMETEAMTOTALGOALS,
    HOMETEAMWINBOTHHALVES,
    HOMETEAMWINTONIL,
    HOMETEAMWINNINGMARGIN,
    HOMETEAMTOSCOREINEITHERHALF,
    HOMETEAMTOSCOREINBOTHHALVES,

    HOMETEAMCOMEBACKWIN,
    HOMETEAMLOSEBOTHHALVES,
    HOMETEAMRACETOGOALS,
    HOMETEAMSCOREBOTHHALVES,
    HOMETEAMWINFROMBEHIND,

    /**
     * Whole-match markets. Their labels are shortened, so FULLTIMERESULTANDBOTHTEAMSTOSCORE shows
     * as "Result + BTTS" and FULLTIMECORRECTSCORE as "Correct Score", with no "Full Time" prefix.
     */
    BOTHTEAMSTOSCORE, DOUBLECHANCERESULT, DRAWNOBETMARKET,
    FULLTIMECORRECTSCORE, HALFTIMEFULLTIMERESULT, FULLTIME1X2RESULT,
    FULLTIMERESULTANDBOTHTEAMSTOSCORE, FULLTIMERESULTANDTOTALGOALS,
    OVERUNDERTOTALGOALS, ODDOREVENTOTALGOALS, HALFWITHHIGHESTGOALS,

    /**
     * Home-team form, metrics and points views, combining a scope (at home or overall) with a
     * period (first half, full time, second half). Form and metrics labels read "Home Team -
     * <scope> <period> <Form|Metrics>", and points labels read "Home Team <period> Points".
     */
    HOMEATHOMEFIRSTHALFFORM,
    HOMEATHOMEFIRSTHALFMETRICS,
    HOMEATHOMEFULLTIMEFORM,
    HOMEATHOMEFULLTIMEMETRICS,
    HOMEATHOMESECONDHALFFORM,
    HOMEATHOMESECONDHALFMETRICS,
    HOMEFIRSTHALFPOINTS,
    HOMEFULLTIMEPOINTS,
    HOMEOVERALLFIRSTHALFFORM,
    HOMEOVERALLFIRSTHALFMETRICS,
    HOMEOVERALLFULLTIMEFORM,
    HOMEOVERALLFULLTIMEMETRICS,
    HOMEOVERALLSECONDHALFFORM,
    HOMEOVERALLSECONDHALFMETRICS,
    HOMESECONDHALFPOINTS,

    /**
     * Away-team counterpart of the home block above. It has the same fifteen constants, and its
     * at-away scope is labelled "Away Team - Away …".
     */
    AWAYATAWAYFIRSTHALFFORM,
    AWAYATAWAYFIRSTHALFMETRICS,
    AWAYATAWAYFULLTIMEFORM,
    AWAYATAWAYFULLTIMEMETRICS,
    AWAYATAWAYSECONDHALFFORM,
    AWAYATAWAYSECONDHALFMETRICS,
    AWAYFIRSTHALFPOINTS,
    AWAYFULLTIMEPOINTS,
    AWAYOVERALLFIRSTHALFFORM,
    AWAYOVERALLFIRSTHALFMETRICS,
    AWAYOVERALLFULLTIMEFORM,
    AWAYOVERALLFULLTIMEMETRICS,
    AWAYOVERALLSECONDHALFFORM,
    AWAYOVERALLSECONDHALFMETRICS,
    AWAYSECONDHALFPOINTS,

    /**
     * Match fields and two further goal markets. KICKOFFTIME, MATCH and MATCHDATE get plain labels
     * and parse through fromString like any market.
     */
    KICKOFFTIME, MATCH, MATCHDATE, ASIANTOTALGOALSMARKET, EXACTTOTALGOALS,

    /**
     * No displayName branch names these eight constants, so they use the name-based fallback. For
     * example, FULLTIME1X2RESULT_HOME_FORM becomes "FULLTIME1X2RESULT HOME FORM", then
     * "fulltime1x2result home form", then "Fulltime1x2result home form". To give one of them a
     * different label, add an explicit branch.
     */
    FULLTIME1X2RESULT_HOME_FORM,
    FULLTIME1X2RESULT_AWAY_FORM,
    FIRSTHALF1X2RESULT_HOME_FORM,
    FIRSTHALF1X2RESULT_AWAY_FORM,
    SECONDHALF1X2RESULT_HOME_FORM,
    SECONDHALF1X2RESULT_AWAY_FORM,
    FULLTIME1X2RESULT_HOME_HOME_FORM,
    FULLTIME1X2RESULT_AWAY_AWAY_FORM,
    /**
     * The semicolon ends the constant list and is required because members follow it.
     */
    ;

    /**
     * Computed on every read by a when over this constant. Because the when has an else branch,
     * adding a constant never causes a compile error; the new constant silently gets the
     * name-based label until someone adds an explicit branch.
     */
    val displayName: String
        get() = when (this) {
            FULLTIME1X2RESULT -> "Full Time Result"
            BOTHTEAMSTOSCORE -> "Both Teams to Score"
            OVERUNDERTOTALGOALS -> "Over/Under Goals"
            DOUBLECHANCERESULT -> "Double Chance"
            DRAWNOBETMARKET -> "Draw No Bet"
            FULLTIMECORRECTSCORE -> "Correct Score"
            HALFTIMEFULLTIMERESULT -> "Half Time/Full Time"
            FULLTIMERESULTANDBOTHTEAMSTOSCORE -> "Result + BTTS"
            FULLTIMERESULTANDTOTALGOALS -> "Result + Goals"
            ODDOREVENTOTALGOALS -> "Odd/Even Goals"
            ASIANTOTALGOALSMARKET -> "Asian Total Goals"
            EXACTTOTALGOALS -> "Exact Total Goals"
            HALFWITHHIGHESTGOALS -> "Half with Most Goals"
            FIRSTHALF1X2RESULT -> "1st Half Result"
            FIRSTHALFASIANHANDICAP -> "1st Half Asian Handicap"
            FIRSTHALFASIANTOTAL -> "1st Half Asian Total"
            FIRSTHALFAWAYTEAMTOSCORE -> "1st Half Away Team to Score"
            FIRSTHALFAWAYTEAMTOTALGOALS -> "1st Half Away Team Goals"
            FIRSTHALFAWAYWINNINGMARGIN -> "1st Half Away Winning Margin"
            FIRSTHALFDOUBLECHANCE -> "1st Half Double Chance"
            FIRSTHALFDRAWNOBET -> "1st Half Draw No Bet"
            FIRSTHALFEXACTGOALS -> "1st Half Exact Goals"
            FIRSTHALFHOMEWINNINGMARGIN -> "1st Half Home Winning Margin"
            FIRSTHALFBOTHTEAMSTOSCORE -> "1st Half BTTS"
            FIRSTHALFHOMETEAMTOSCORE -> "1st Half Home Team to Score"
            FIRSTHALFHOMETEAMTOTALGOALS -> "1st Half Home Team Goals"
            FIRSTHALFOVERUNDERGOALS -> "1st Half Over/Under"
            FIRSTHALFRESULTANDBTTS -> "1st Half Result + BTTS"
            FIRSTHALFAWAYCLEANSHEET -> "1st Half Away Clean Sheet"
            FIRSTHALFODDEVENGOALS -> "1st Half Odd/Even Goals"
            FIRSTHALFHOMECLEANSHEET -> "1st Half Home Clean Sheet"
            FIRSTHALFCORRECTSCORE -> "1st Half Correct Score"
            SECONDHALF1X2RESULT -> "2nd Half Result"
            SECONDHALFASIANHANDICAP -> "2nd Half Asian Handicap"
            SECONDHALFAWAYCLEANSHEET -> "2nd Half Away Clean Sheet"
            SECONDHALFBOTHTEAMSTOSCORE -> "2nd Half BTTS"
            SECONDHALFEXACTGOALS -> "2nd Half Exact Goals"
            SECONDHALFHOMECLEANSHEET -> "2nd Half Home Clean Sheet"
            SECONDHALFOVERUNDERGOALS -> "2nd Half Over/Under"
            SECONDHALFHOMETEAMTOTALGOALS -> "2nd Half Home Team Goals"
            SECONDHALFAWAYTEAMTOTALGOALS -> "2nd Half Away Team Goals"
            SECONDHALFHOMETEAMTOSCORE -> "2nd Half Home Team to Score"
            SECONDHALFAWAYTEAMTOSCORE -> "2nd Half Away Team to Score"
            SECONDHALFCORRECTSCORE -> "2nd Half Correct Score"
            HOMETEAMCLEANSHEET -> "Home Team Clean Sheet"
            HOMETEAMMULTIGOALMARKET -> "Home Team Multi-Goal"
            HOMETEAMTIMEOFFIRSTGOAL -> "Home Team First Goal Time"
            HOMETEAMTIMEOFLASTGOAL -> "Home Team Last Goal Time"
            HOMETEAMTOSCOREFIRST -> "Home Team to Score First"
            HOMETEAMTOSCORELAST -> "Home Team to Score Last"
            HOMETEAMTOTALGOALS -> "Home Team Total Goals"
            HOMETEAMWINBOTHHALVES -> "Home Team Win Both Halves"
            HOMETEAMWINTONIL -> "Home Team Win to Nil"
            HOMETEAMWINNINGMARGIN -> "Home Team Winning Margin"
            HOMETEAMTOSCOREINEITHERHALF -> "Home Team to Score in Either Half"
            HOMETEAMTOSCOREINBOTHHALVES -> "Home Team to Score in Both Halves"
            HOMETEAMCOMEBACKWIN -> "Home Team Comeback Win"
            HOMETEAMLOSEBOTHHALVES -> "Home Team Lose Both Halves"
            HOMETEAMRACETOGOALS -> "Home Team Race to Goals"
            HOMETEAMSCOREBOTHHALVES -> "Home Team Score Both Halves"
            HOMETEAMWINFROMBEHIND -> "Home Team Win From Behind"

            AWAYTEAMCLEANSHEET -> "Away Team Clean Sheet"
            AWAYTEAMCOMEBACKWIN -> "Away Team Comeback Win"
            AWAYTEAMMULTIGOALMARKET -> "Away Team Multi-Goal"
            AWAYTEAMRACETOGOALS -> "Away Team Race to Goals"
            AWAYTEAMSCOREBOTHHALVES -> "Away Team Score Both Halves"
            AWAYTEAMTIMEOFFIRSTGOAL -> "Away Team First Goal Time"
            AWAYTEAMTIMEOFLASTGOAL -> "Away Team Last Goal Time"
            AWAYTEAMTOSCOREINBOTHHALVES -> "Away Team to Score in Both Halves"
            AWAYTEAMTOSCOREINEITHERHALF -> "Away Team to Score in Either Half"
            AWAYTEAMWINBOTHHALVES -> "Away Team Win Both Halves"
            AWAYTEAMTOSCOREFIRST -> "Away Team to Score First"
            AWAYTEAMTOSCORELAST -> "Away Team to Score Last"
            AWAYTEAMWINNINGMARGIN -> "Away Team Winning Margin"
            AWAYTEAMWINFROMBEHIND -> "Away Team Win From Behind"
            AWAYTEAMLOSEBOTHHALVES -> "Away Team Lose Both Halves"
            AWAYTEAMWINTONIL -> "Away Team Win to Nil"
            AWAYTEAMTOTALGOALS -> "Away Team Total Goals"

            HOMEATHOMEFIRSTHALFFORM -> "Home Team - Home 1st Half Form"
            HOMEATHOMEFIRSTHALFMETRICS -> "Home Team - Home 1st Half Metrics"
            HOMEATHOMEFULLTIMEFORM -> "Home Team - Home Full Time Form"
            HOMEATHOMEFULLTIMEMETRICS -> "Home Team - Home Full Time Metrics"
            HOMEATHOMESECONDHALFFORM -> "Home Team - Home 2nd Half Form"
            HOMEATHOMESECONDHALFMETRICS -> "Home Team - Home 2nd Half Metrics"
            HOMEFIRSTHALFPOINTS -> "Home Team 1st Half Points"
            HOMEFULLTIMEPOINTS -> "Home Team Full Time Points"
            HOMEOVERALLFIRSTHALFFORM -> "Home Team - Overall 1st Half Form"
            HOMEOVERALLFIRSTHALFMETRICS -> "Home Team - Overall 1st Half Metrics"
            HOMEOVERALLFULLTIMEFORM -> "Home Team - Overall Full Time Form"
            HOMEOVERALLFULLTIMEMETRICS -> "Home Team - Overall Full Time Metrics"
            HOMEOVERALLSECONDHALFFORM -> "Home Team - Overall 2nd Half Form"
            HOMEOVERALLSECONDHALFMETRICS -> "Home Team - Overall 2nd Half Metrics"
            HOMESECONDHALFPOINTS -> "Home Team 2nd Half Points"

            AWAYATAWAYFIRSTHALFFORM -> "Away Team - Away 1st Half Form"
            AWAYATAWAYFIRSTHALFMETRICS -> "Away Team - Away 1st Half Metrics"
            AWAYATAWAYFULLTIMEFORM -> "Away Team - Away Full Time Form"
            AWAYATAWAYFULLTIMEMETRICS -> "Away Team - Away Full Time Metrics"
            AWAYATAWAYSECONDHALFFORM -> "Away Team - Away 2nd Half Form"
            AWAYATAWAYSECONDHALFMETRICS -> "Away Team - Away 2nd Half Metrics"
            AWAYFIRSTHALFPOINTS -> "Away Team 1st Half Points"
            AWAYFULLTIMEPOINTS -> "Away Team Full Time Points"
            AWAYOVERALLFIRSTHALFFORM -> "Away Team - Overall 1st Half Form"
            AWAYOVERALLFIRSTHALFMETRICS -> "Away Team - Overall 1st Half Metrics"
            AWAYOVERALLFULLTIMEFORM -> "Away Team - Overall Full Time Form"
            AWAYOVERALLFULLTIMEMETRICS -> "Away Team - Overall Full Time Metrics"
            AWAYOVERALLSECONDHALFFORM -> "Away Team - Overall 2nd Half Form"
            AWAYOVERALLSECONDHALFMETRICS -> "Away Team - Overall 2nd Half Metrics"
            AWAYSECONDHALFPOINTS -> "Away Team 2nd Half Points"

            // These three constants name match details rather than markets, but they are labelled
            // through the same when.
            KICKOFFTIME -> "Kickoff Time"
            MATCH -> "Match"
            MATCHDATE -> "Match Date"


            // Fallback: split the constant name at underscores and capitalise the first letter
            else -> name.replace('_', ' ').trim().lowercase()
                .replaceFirstChar { it.uppercase() }
        }

    /**
     * Holds the parser, so callers can write MarketType.fromString(text) without an instance.
     */
    companion object {
        /**
         * Turns text into a constant by exact name after uppercasing, so "bothteamstoscore" and
         * "BothTeamsToScore" both give BOTHTEAMSTOSCORE. Display labels do not parse: "Both Teams
         * to Score" uppercases to "BOTH TEAMS TO SCORE", whose spaces appear in no constant name,
         * so the result is null. Surrounding whitespace is not trimmed either, so " MATCH" also
         * gives null.
         */
        fun fromString(value: String): MarketType? {
            return try {
                // Kotlin's uppercase() uses the invariant locale, so matching does not change with
                // the device language.
                MarketType.valueOf(value.uppercase())
            } catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for an unknown name. Catching only that
                // type turns every unmatched string into null, while any other exception still
                // propagates.
                null
            }
        }
    }
}
