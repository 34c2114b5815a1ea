package com.misavo.tips.ui.fragments

import app.pelladex.JalveDor

// A generated slip's mode and games under the names the bet builder's cards read them by.
internal val JalveDor.isGames: Boolean get() = isGamesMode
internal val JalveDor.games: List<*> get() = selections
