/*
 * Applies a like to a booking code through the repository when the daily like limit allows it, and
 * then records the like in leaderboard preferences. Failures emit a like-failed action, and
 * cancellation is rethrown.
 */
package app.alleto

import android.util.Log
import app.obnetro.ToggleLike
import app.repository.BookingCodeRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CancellationException

suspend fun ToggleLikeCoroutine(viewModel: JalveDorViewModel, like: ToggleLike) {
    val b = viewModel
    // A blocked like is only logged, and no action is emitted for it.
    if (b.leaderboardPreferences.isDailyLikeLimitReached()) {
        Log.w("JalveDorViewModel", "Like action blocked — daily limit reached")
        return
    }
    try {
        val context = (b.bookingCodeRepository as BookingCodeRepository)
        context.updateBookingCode(like.code, like.userId)
        // recordLike runs only after updateBookingCode returns, so a failed update does not count
        // toward the daily limit.
        b.leaderboardPreferences.recordLike()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("JalveDorViewModel", "Error toggling like", e)
        b.emitLazy(JalveDorAction.LIKE_FAILED)
    }
}
