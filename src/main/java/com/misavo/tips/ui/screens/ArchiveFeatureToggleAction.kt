/*
 * A callback whose fixed switchIndex decides, on each call, whether to post the archive notice or
 * clear both shared states.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

class ArchiveFeatureToggleAction(private val messageState: MutableState<Any?>, private val visibleState: MutableState<Boolean?>, private val switchIndex: Int) : () -> Unit {
    override fun invoke() {
        // 0 shows the archive notice; any other index resets the states
        when (switchIndex) {
            0 -> {
                messageState.value = "This feature isn't available in the Archive section."
                visibleState.value = true
            }
            else -> {
                // messageState is typed Any?, so it can hold the notice String or this Boolean.
                messageState.value = false
                visibleState.value = null
            }
        }
    }

}
