/*
 * A no-argument callback that writes one fixed value into a shared MutableState<Any?>, chosen by
 * actionIndex at call time. The type written varies by index (Boolean, Int or String), so each
 * caller must pair an index with a state whose readers expect that type.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

class StateSetterAction(
    private val state: MutableState<Any?>,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() = runAction()

    private fun runAction() {
        val state = state
        val actionIndex = actionIndex
        // Any index not listed, including negatives and anything above 28, falls to else and
        // writes false, the same as many listed indices.
        when (actionIndex) {
            0 -> {
                state.value = false
            }

            1 -> {
                state.value = false
            }

            2 -> {
                state.value = false
            }

            3 -> {
                state.value = false
            }

            // Indices 4, 5, 11, 12, 13, 15 and 18 write Int values (0, 1, 0, 0, 0, 2 and 1) rather
            // than Booleans.
            4 -> {
                state.value = 0
            }

            5 -> {
                state.value = 1
            }

            6 -> {
                state.value = true
            }

            7 -> {
                state.value = true
            }

            8 -> {
                state.value = true
            }

            9 -> {
                state.value = false
            }

            10 -> {
                state.value = false
            }

            11 -> {
                state.value = 0
            }

            12 -> {
                state.value = 0
            }

            // ClaimBookingCodeAction passes index 13 as its claim-start callback, so its
            // loadingState becomes 0.
            13 -> {
                state.value = 0
            }

            14 -> {
                state.value = true
            }

            15 -> {
                state.value = 2
            }

            16 -> {
                state.value = false
            }

            17 -> {
                state.value = false
            }

            18 -> {
                state.value = 1
            }

            19 -> {
                state.value = false
            }

            20 -> {
                state.value = false
            }

            21 -> {
                state.value = false
            }

            22 -> {
                state.value = true
            }

            // Indices 23 to 25 write the period labels that MatchScreenAction id 0 compares
            // against; "ALL" matches neither label, which leaves that list unfiltered.
            23 -> {
                state.value = "ALL"
            }

            24 -> {
                state.value = "1ST HALF"
            }

            25 -> {
                state.value = "2ND HALF"
            }

            26 -> {
                state.value = true
            }

            27 -> {
                state.value = false
            }

            28 -> {
                state.value = false
            }

            else -> {
                state.value = false
            }
        }
    }
}
