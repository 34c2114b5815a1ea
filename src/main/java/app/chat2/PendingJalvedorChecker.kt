package app.chat2

import android.util.Log
import app.betting.PlacedJalvedorRepository
import javax.inject.Inject

/**
 * Checks for pending betslips that need monitoring.
 */
class PendingJalvedorChecker @Inject constructor(
    val placedJalvedorRepository: PlacedJalvedorRepository
) {
    /**
     * Returns true if there are pending betslips.
     */
    suspend fun hasPendingBetslips(): Boolean {
        // Any repository failure reads as no pending betslips, the same as an empty list.
        return try {
            // Get pending betslips from repository
            val pending = placedJalvedorRepository.getPendingBetslips()
            pending.isNotEmpty()
        } catch (e: Exception) {
            Log.e("JalvedorMonitorService", "Error checking pending betslips", e)
            false
        }
    }
}
