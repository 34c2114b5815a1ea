/*
 * Looks up a booking code while a dialog is shown and, if it is found, loads its selections into
 * the slip and publishes it as state and an effect. The view model's pendingRequests and
 * lastUpdateMillis carry the miss count and the block start time between runs. Cancellation
 * propagates, and any other exception becomes an error state and an error effect.
 */
package app.alleto

import android.util.Log
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class LoadBookingCodeCoroutine(
    private val viewModel: JalveDorViewModel,
    private val code: String,
) {
    suspend fun run() {
        try {
            viewModel.updateState(JalvedorStateUpdate.SHOW_DIALOG)

            // After three failed lookups, further lookups are blocked for four hours
            if (viewModel.pendingRequests >= 3) {
                val elapsed = System.currentTimeMillis() - viewModel.lastUpdateMillis
                // The window is 4*60*60*1000 = 14,400,000 ms; once at least that much time has
                // passed, both fields are reset and the lookup goes ahead.
                if (elapsed < 4 * 60 * 60 * 1000L) {
                    delay(3000)
                    viewModel.updateState(JalvedorStateUpdate.CLOSE_DIALOG)
                    viewModel.emitLazy(JalveDorAction.RATE_LIMITED)
                    return
                } else {
                    viewModel.pendingRequests = 0
                    viewModel.lastUpdateMillis = 0L
                }
            }

            val bookingCode = viewModel.bookingCodeRepository.loadBookingCode(code)

            if (bookingCode == null) {
                viewModel.pendingRequests++
                if (viewModel.pendingRequests >= 3) {
                    // Only the third miss stamps the time, because the gate above either blocks or
                    // resets the count before a fourth miss can happen.
                    viewModel.lastUpdateMillis = System.currentTimeMillis()
                }
                delay(3000)
                viewModel.updateState(JalvedorStateUpdate.CLOSE_DIALOG)
                viewModel.emitLazy(JalveDorAction.CODE_NOT_FOUND)
                return
            }

            // A hit clears the miss count, so earlier misses no longer count toward a block.
            viewModel.pendingRequests = 0
            viewModel.lastUpdateMillis = 0L

            // The slip is emptied only once the code is found, so a code that is not found keeps
            // it.
            viewModel.jalveDorRepository.clearSelections()

            val copyCode = bookingCode.copy(isLoaded = true)

            copyCode.selections.forEach { viewModel.jalveDorRepository.addSelection(it) }

            val isLoggedIn = viewModel.authorizationManager.checkAuthorized()
            // The code is saved to preferences only for users who are not authorized.
            if (!isLoggedIn) {
                viewModel.sharedPrefsManager.preferences.edit()
                    .putString("last_used_booking_code", copyCode.code)
                    .apply()
            }

            viewModel.updateState(SetBookingCode(copyCode, 4))
            viewModel.loadInitialData()
            viewModel.emitLazy(AddBookingCodeEffect(copyCode, 6))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("JalveDorViewModel", "Error loading booking code", e)
            viewModel.updateState(ErrorAlert(e, 4))
            viewModel.emitLazy(ErrorEffect(e, 8))
        }
    }
}
