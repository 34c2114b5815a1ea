/*
 * Maps the latest stored matches for the current collection to domain models. Any exception
 * becomes a failed Result.
 */
package app.repository

import com.misavo.tips.domain.model.Match

private suspend fun MatchesRepository.timedUpdate(): Result<List<Match>> =
        runCatching { matchMapper.mapToDomainList(matchesDao.getLatestMatches(30, getCollectionName())) }
