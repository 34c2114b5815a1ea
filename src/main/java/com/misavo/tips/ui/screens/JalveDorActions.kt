/*
 * Routes one click to the bet slip view model by a numeric action type: type 1 puts the shared
 * status into generate booking mode and then requests a booking code, while every other type
 * clears the slip and resets the status to false.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.components.BookingMode
import app.obnetro.ClearJalveDor
import app.obnetro.GenerateBookingCode

/**
 * Click handlers that send bet slip events and update the given state.
 */
class JalveDorActions(
    val viewModel: JalveDorViewModel,
    val statusState: MutableState<Any?>,
    val actionType: Int
) : Function0<Unit> {
    /**
     * Invokes the click action for this lambda.
     */
    override fun invoke(): Unit {
        when (actionType) {
            0 -> {
                viewModel.handleEvent(ClearJalveDor.INSTANCE)
                statusState.value = false
            }
            1 -> {
                // The status holds either a Boolean or a BookingMode, which is why its type is
                // Any?.
                statusState.value = BookingMode.GENERATE
                viewModel.handleEvent(GenerateBookingCode.INSTANCE)
            }
            else -> {
                viewModel.handleEvent(ClearJalveDor.INSTANCE)
                statusState.value = false
            }
        }
    }
}
