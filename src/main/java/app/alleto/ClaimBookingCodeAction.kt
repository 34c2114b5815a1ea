/*
 * Claims a booking code by looking it up, replacing the slip's selections with the code's ones,
 * and notifying the UI through state and effects before calling onClaimed. The claiming flag is
 * raised first; on a failed lookup it is lowered again after a pause, and any other exception
 * becomes an error alert and effect.
 */
package app.alleto

import android.util.Log
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun claimBookingCode(
    viewModel: JalveDorViewModel,
    bookingCodeInput: String,
    onClaimed: () -> Unit
) {
    try {
        viewModel.updateState(SetClaimingBookingCode(isClaiming = true))
        val bookingCode = viewModel.bookingCodeRepository.loadBookingCode(bookingCodeInput)

        if (bookingCode == null) {
            // The claiming state is held for 3000 ms before it is cleared and the error dialog is
            // emitted.
            delay(3000L)
            viewModel.updateState(SetClaimingBookingCode(isClaiming = false))
            viewModel.emitLazy(ShowBookingCodeErrorDialog)
            return
        }
        // The slip is emptied only once the code is found, so a failed lookup keeps it.
        viewModel.jalveDorRepository.clearSelections()

        if (bookingCode.bot == "yes") {
            viewModel.claimCounter = 0
            viewModel.claimTimestamp = 0L
        } else {
            viewModel.claimCounter = 0
            viewModel.claimTimestamp = 0L
        }

        // The copy marked isLoaded is the one whose selections are added and which is stored and
        // passed to the effects.
        val usedBookingCode = bookingCode.copy(isLoaded = true)

        usedBookingCode.selections.forEach { selection ->
            viewModel.jalveDorRepository.addSelection(selection)
        }

        val isAuthorized = viewModel.authorizationManager.checkAuthorized()
        if (!isAuthorized) {
            // The code is stored under last_used_booking_code only when checkAuthorized returns
            // false; apply writes it asynchronously.
            viewModel.sharedPrefsManager.preferences.edit()
                .putString("last_used_booking_code", usedBookingCode.code)
                .apply()
        }

        viewModel.updateState(ClearBookingCodeEffect(usedBookingCode))
        viewModel.loadInitialData()
        viewModel.emitLazy(AddBookingCodeEffect(usedBookingCode))
        onClaimed()
    } catch (e: CancellationException) {
        throw e  // Don't handle cancellation
    } catch (e: Exception) {
        Log.e("JalveDorViewModel", "Error claiming booking code", e)
        viewModel.updateState(ShowErrorAlert(e))
        viewModel.emitLazy(ErrorEffect(e))
    }
}
