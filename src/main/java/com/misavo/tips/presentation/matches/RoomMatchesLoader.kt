/*
 * Reads matches directly through the repository's Room path, passing null as its only argument.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/**
 * Room database fallback for matches
 */
class RoomMatchesLoader(private val viewModel: MatchesViewModel) {
    suspend operator fun invoke(): List<Match> {
        return viewModel.matchesRepository.getMatchesFromRoomDirectly(null)
    }
}
