/*
 * Implements a no-argument callback that writes into one shared MutableState, choosing the write
 * by an integer kind fixed at construction. Most kinds assign a constant true or false. Kind 0
 * flips a Boolean, and kinds 16 and 22 replace a SortState with a copy whose isSortExpanded is
 * negated. Callers must pair each kind with a state that holds the matching type.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.fragments.LocalJalveDorScope
import com.misavo.tips.ui.screens.SortState

class FlagSetterAction(
    private val kind: Int,
    private val state: MutableState<Any>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Reads the current value as Boolean, so a state holding anything else throws
            // ClassCastException; true becomes false and false becomes true on each call.
            0 -> state.value = !((state.value) as Boolean)

            1 -> { state.value = false }
            2 -> { state.value = false }
            3 -> { state.value = false }
            4 -> { state.value = false }

            5 -> { state.value = true }
            6 -> { state.value = true }

            7 -> {
                LocalJalveDorScope
                state.value = false
            }
            8 -> {
                LocalJalveDorScope
                state.value = true
            }
            9 -> {
                LocalJalveDorScope
                state.value = false
            }
            10 -> {
                LocalJalveDorScope
                state.value = false
            }
            11 -> {
                LocalJalveDorScope
                state.value = false
            }
            12 -> { state.value = false }
            13 -> { state.value = false }
            14 -> { state.value = false }
            15 -> { state.value = false }
            16 -> {
                // Builds a new SortState through copy$default, passing the negated isSortExpanded,
                // so an old value with isSortExpanded true yields one with false.
                val s = state.value as SortState
                state.value = SortState.`copy$default`(s, false, null, null, null, null, null, null, null, !s.isSortExpanded, 127)
            }
            17 -> { state.value = true }
            18 -> { state.value = false }
            19 -> { state.value = true }
            20 -> { state.value = true }
            21 -> { state.value = false }
            22 -> {
                val s = state.value as SortState
                state.value = SortState.`copy$default`(s, false, null, null, null, null, null, null, null, !s.isSortExpanded, 127)
            }
            23 -> { state.value = true }
            24 -> { state.value = false }
            25 -> { state.value = true }
            26 -> { state.value = false }
            27 -> { state.value = false }
            28 -> { state.value = false }

            else -> { state.value = false }
        }
    }
}
