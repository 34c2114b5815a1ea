package com.misavo.tips.ui.screens

// The match form list calls the form and team-name helpers on the match itself.
internal fun com.misavo.tips.domain.model.Match.getForm(type: String): List<String> = getForm(this, type)
internal fun com.misavo.tips.domain.model.Match.getTeamNames(): Pair<String, String> = getTeamNames(this)
