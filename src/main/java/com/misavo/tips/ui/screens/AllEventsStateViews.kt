package com.misavo.tips.ui.screens

import app.util.compat.AppUtilsKt
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.getTeams
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.flow.StateFlow

// The match list screens read a match's teams, an error's text and the user under these names.

/** The home side: the match text before " vs ". */
internal val Match.homeTeam: String
    get() = getTeams().first

/** The away side: the match text after " vs ", "" when there is none. */
internal val Match.awayTeam: String
    get() = getTeams().second

/** The text the error state shows: the message each error kind carries. */
internal val AppUtilsKt.message: String
    get() = when (this) {
        is ui.flows.AuthError -> message
        is ui.flows.NetworkError -> message
        is ui.flows.ServerError -> message
        is ui.flows.UnknownError -> message
        is ui.flows.ValidationError -> message
        is ui.flows.ErrorMessage -> message
        else -> "Something went wrong"
    }

/** The signed-in user as the auth state gives them (LoggedIn carries the user id). */
internal val AuthViewModel.currentUser: StateFlow<AuthState>
    get() = authState
