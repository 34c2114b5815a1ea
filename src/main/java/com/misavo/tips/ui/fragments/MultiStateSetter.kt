/*
 * Acts as a single callback type for many screen states: invoke casts the incoming value to the
 * type its index expects and writes it into the shared state, in some cases by toggling a filter
 * on the stored SortState instead of replacing it.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.components.BookingMode
import com.misavo.tips.ui.screens.FilterType
import com.misavo.tips.ui.screens.SortState
import com.misavo.tips.ui.screens.getStateBoolean

/** Writes the received value into [state]; [index] selects how the value is applied. */
class MultiStateSetter(
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Boolean setters
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 17 -> updateBoolean(value as Boolean)
            // Filter toggles on the current sort state
            10, 14 -> updateFilter(value as FilterType)
            // Calls the String overload below rather than this method again, so the text is stored
            // directly.
            11, 15, 26 -> invoke(value as String)
            12, 16, 27 -> updateSort(value as SortState)
            18 -> state.value = value as BookingMode
            19 -> state.value = value as Boolean
            // Boolean setters that only write when the value changes
            20, 21, 22, 23, 24, 25 -> {
                val next = value as Boolean
                if (next && !getStateBoolean(state as MutableState<Boolean>)) state.value = true
                else if (!next && getStateBoolean(state as MutableState<Boolean>)) state.value = false
            }
            28 -> updateBoolean(value as Boolean)
            else -> updateFilter(value as FilterType)
        }
    }

    fun updateFilter(value: FilterType) {
        // Needs state to already hold a SortState, or the cast throws ClassCastException; a value
        // of the wrong type for an index fails the same way in invoke.
        state.value = (state.value as SortState).toggleFilter(value)
    }
    fun updateSort(value: SortState) {
        state.value = value
    }
    fun updateBoolean(value: Boolean) = run { state.value = value }
    fun invoke(value: String) = run { state.value = value }
}
