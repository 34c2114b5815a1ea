package app.repository

/**
 * Requests the 30 latest matches for the current collection name.
 */
private suspend fun MatchesRepository.timedUpdate(): Result<List<Match>> =
        matchesDao.getLatestMatches(30, getCollectionName())
