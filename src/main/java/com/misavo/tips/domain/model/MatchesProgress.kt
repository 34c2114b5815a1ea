/*
 * Defines a closed set of progress values: singleton objects mark states with no data, while data
 * classes carry counts, match identifiers, error messages or the loaded matches, so a `when` over
 * them can cover every case.
 */
package com.misavo.tips.domain.model

// Progress states reported while loading and processing matches
sealed class MatchesProgress {
    object NetworkUnavailable : MatchesProgress()
    object TimeoutError : MatchesProgress()
    object ConnectingToFirestore : MatchesProgress()
    /**
     * oldCollection is nullable, so a change can be reported without a previous collection name,
     * while newCollection is always given.
     */
    data class CollectionChanged(val oldCollection: String?, val newCollection: String) : MatchesProgress()
    object Starting : MatchesProgress()
    object LoadingFromFirestore : MatchesProgress()
    object ProcessStarted : MatchesProgress()
    data class TotalMatches(val count: Int) : MatchesProgress()
    /**
     * Carries both position and total, so a consumer can derive a fraction, e.g. current 3 with
     * total 12 gives 25 percent.
     */
    data class ProcessingMatches(val current: Int, val total: Int) : MatchesProgress()
    data class ProcessedMatch(val matchId: String) : MatchesProgress()
    object SavingToDatabase : MatchesProgress()
    object UpdatingCache : MatchesProgress()
    object CompletingProcess : MatchesProgress()
    data class Success(val matches: List<Match>) : MatchesProgress()
    data class Error(val message: String) : MatchesProgress()
    object EmptyResult : MatchesProgress()
    data class ProgressUpdate(val percent: Int) : MatchesProgress()
    data class ProcessingStarted(val totalCount: Int) : MatchesProgress()
    data class SavedToDatabase(val count: Int) : MatchesProgress()
}
