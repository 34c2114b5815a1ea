package app.leaderboard

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.misavo.tips.service.JalvedorMonitorWorker
import java.util.concurrent.TimeUnit
import leaderboard.LeaderboardRepository
import matches.MatchStatus
import matches.MatchStatusGroup

/**
 * Schedules JalvedorMonitorWorker, which settles pending placed betslips from match results.
 */
object AllEventsStateDefaults {
    private const val WORK_NAME = "jalvedor_monitor"

    /** WorkManager's shortest periodic interval. */
    private const val INTERVAL_MINUTES = 15L

    /** KEEP leaves an already scheduled job alone, so calling this on every start adds none. */
    fun start(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = PeriodicWorkRequestBuilder<JalvedorMonitorWorker>(INTERVAL_MINUTES, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** The list bucket of a raw match status; null when the status says nothing known. */
    fun groupFor(status: String?): MatchStatusGroup? =
        when (LeaderboardRepository.resolveStatus(status)) {
            MatchStatus.IN_PLAY -> MatchStatusGroup.STARTED
            MatchStatus.NEXT_HOUR -> MatchStatusGroup.LIVE
            MatchStatus.FINISHED -> MatchStatusGroup.FINISHED
            MatchStatus.UPCOMING -> MatchStatusGroup.UPCOMING
            null -> null
        }
}
