package com.misavo.tips.domain.di.repository

import app.betting.OddsState
import com.misavo.tips.domain.model.Match

/**
 * What a match card knows about the matches it shows: the matches by id and the change state of
 * their three 1X2 prices (home, draw, away), as the list screens hand them in.
 */
class GeneralRepository(
    private val matches: Map<String, Match>,
    private val oddsStates: Map<String, OddsState>,
) {
    fun getMatch(matchId: String): Match? = matches[matchId]

    /** The home/draw/away change states of a match's head-to-head ("h2h") prices. */
    fun getThreeOddsHistory(matchId: String, marketKey: String): OddsState? =
        if (marketKey == "h2h") oddsStates[matchId] else null
}
