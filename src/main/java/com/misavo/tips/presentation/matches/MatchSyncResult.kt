package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/** What a timed match sync hands back (MatchSyncCoordinator.syncWithTimeout): the synced matches. */
typealias MatchSyncResult = List<Match>
