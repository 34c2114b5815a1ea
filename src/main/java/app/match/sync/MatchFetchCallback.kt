/*
 * Progress callback that turns current over total into a whole percentage and stores it, with the
 * total, in the session's state.
 */
package app.match.sync

import kotlinx.coroutines.flow.update

internal class MatchFetchCallback(
    private val threshold: Int,
    private val session: MatchDataManager
) : Function3<Int, Int, String, Unit> {
    override fun invoke(current: Int, total: Int, date: String) {
        // For example, 3 of 8 gives 37, and a total of zero gives 0.
        val progress = if (total > 0) ((current.toFloat() / total) * 100).toInt() else 0
        // Only publish when progress moves past the given threshold
        if (progress > threshold) {
            // update reapplies the copy if another write lands concurrently.
            session.mutableState.update {
                it.copy(
                    loadingProgress = progress,
                    matchesCount = total
                )
            }
        }
    }
}
