package com.misavo.tips.utils

import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.getTeams
import com.misavo.tips.presentation.naming.NamingViewModel

/** The match card's labels: market names, selection names and the team a 1X2 pick stands for. */
class NamingEngineCore(private val namingViewModel: NamingViewModel) {
    val HOME = "Home"
    val DRAW = "Draw"
    val AWAY = "Away"

    /** The market's display name, with the selection's name after it when one is given. */
    fun getMarketFullName(market: Market, selection: String?): String {
        val name = namingViewModel.namingRepository.resolveMarketName(market.type.name.lowercase())
        return if (selection == null) name else "$name: ${namingViewModel.formatSelectionName(market.type.name, selection)}"
    }

    /** The team a HOME/AWAY label stands for in the match (DRAW stays "Draw"); null without a match. */
    fun getTeamLabelQuery(match: Match?, marketKey: String, label: String): String? {
        if (match == null) return null
        val (home, away) = match.getTeams()
        return when (label) {
            HOME -> home
            AWAY -> away
            else -> label
        }
    }
}
