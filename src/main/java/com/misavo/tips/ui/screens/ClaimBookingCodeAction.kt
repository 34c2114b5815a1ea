/*
 * Handles a request to claim a booking code. A caller who is not allowed is only shown the result
 * flag. Otherwise the claim runs on the view model's scope and the code is added to a string set
 * kept in shared preferences.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.match.sync.LastUsedBookingStore
import com.misavo.tips.domain.model.BookingCode
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.launch

class ClaimBookingCodeAction(
    private val allowed: Boolean,
    private val bookingCode: BookingCode,
    private val viewModel: JalveDorViewModel,
    private val claimStore: LastUsedBookingStore,
    private val loadingState: MutableState<Any?>,
    private val resultState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The result flag is raised only when all three checks hold; a success of "yes" or the
        // user "DEMO001" alone is enough to go on to the claim.
        if (!allowed && bookingCode.success != "yes" && bookingCode.user != "DEMO001") {
            resultState.value = true
        } else {
            val code = bookingCode.code
            val onClaimStart = StateSetterAction(loadingState, 13)
            // Because this is launched, the preference write below runs at once without waiting
            // for the claim; index 13 makes the callback set loadingState to 0.
            viewModel.viewModelScope.launch {
                viewModel.claimBooking(code, onClaimStart)
            }
            // Remember the code among the already claimed booking codes
            val claimedCode = bookingCode.code
            val prefs = claimStore.preferences
            val storedCodes = prefs.getStringSet("claimed_booking_codes", emptySet())
            // The set is copied because the one returned by getStringSet must not be changed in
            // place; a missing set starts empty, and a duplicate code leaves the set unchanged.
            val claimedCodes = (storedCodes ?: emptySet()).toMutableSet()
            claimedCodes.add(claimedCode)
            val editor = prefs.edit()
            editor.putStringSet("claimed_booking_codes", claimedCodes)
            editor.apply()
        }
    }
}
