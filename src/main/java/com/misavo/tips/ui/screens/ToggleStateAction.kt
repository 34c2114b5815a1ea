/*
 * Writes to one MutableState when invoked. Indices 2, 9, 10 and 23 set true, index 8 flips the
 * flag, and index 17 edits a SortState. Every other index sets false, including unlisted ones.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

// Shared state-setting callback; the index picks which action is run.
class ToggleStateAction(
    private val state: MutableState<Any?>,
    private val index: Int
) {
    operator fun invoke() {
        when (index) {
            0, 1, 5, 6, 7 -> state.value = false
            2 -> state.value = true
            3, 4 -> state.value = false
            // The state must already hold a non-null Boolean, or this cast throws.
            8 -> state.value = !(state.value as Boolean)
            9, 10 -> state.value = true
            11, 12, 13, 14, 15, 16 -> state.value = false
            // The state must hold a SortState; this clears customSortKey and flips isSortExpanded.
            17 -> state.value = (state.value as SortState).copy(
                customSortKey = null,
                isSortExpanded = !(state.value as SortState).isSortExpanded
            )
            18 -> state.value = false
            19 -> state.value = false
            20 -> state.value = false
            21, 22 -> state.value = false
            23 -> state.value = true
            else -> state.value = false
        }
    }
}
