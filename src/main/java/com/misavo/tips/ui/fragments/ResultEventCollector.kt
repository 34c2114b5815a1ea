/*
 * Turns each PellaDexResult from a collected flow into writes on Compose state holders. Errors set
 * the title, successes briefly show a tip, and ShowJalveDor opens a detail value. DismissEvent
 * clears the detail and then calls onReset.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState
import app.pelladex.PellaDexResult
import app.pelladex.JalveDor
import app.pelladex.DismissEvent
import app.pelladex.ShowJalveDor
import app.pelladex.ShowError
import app.pelladex.ShowSuccess

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each PellaDexResult onto the state and visibility flags the UI reads.
 */
class ResultEventCollector(
    private val onReset: () -> Unit,
    private val titleState: MutableState<String?>,
    private val titleVisible: MutableState<Boolean>,
    private val tipState: MutableState<String?>,
    private val tipVisible: MutableState<Boolean>,
    private val detailState: MutableState<JalveDor?>,
    private val detailVisible: MutableState<Boolean>
) : FlowCollector<PellaDexResult> {

    /**
     * The upstream flow waits until handleEvent returns. During a ShowSuccess, the next event is
     * delayed by the full two seconds.
     */
    override suspend fun emit(value: PellaDexResult) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: PellaDexResult) {
        when (event) {
            is ShowError -> {
                titleState.value = event.message
                // This class never sets titleVisible back to false.
                titleVisible.value = true
            }
            is ShowSuccess -> {
                tipState.value = event.message
                tipVisible.value = true
                // Hide the tip again after two seconds
                delay(2000)
                // Only the visibility flag is reset. tipState keeps the last message until the
                // next success replaces it.
                tipVisible.value = false
            }
            is ShowJalveDor -> {
                detailState.value = event.jalveDor
                detailVisible.value = true
            }
            is DismissEvent -> {
                // Visibility is turned off before the value is nulled, so a visible flag is never
                // paired with a null detail.
                detailVisible.value = false
                detailState.value = null
                // Runs last, after both detail holders are cleared.
                onReset()
            }
        }
    }
}
