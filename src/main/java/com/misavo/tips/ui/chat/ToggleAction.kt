/*
 * A zero-argument callback that changes a Boolean state and runs another callback. The type code
 * sets the order of the two steps and whether the state is cleared or flipped.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.fragments.LocalJalveDorScope

class ToggleAction(
    val image: () -> Unit,
    val callback: MutableState<Boolean>,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            // Types 0 and 1 both leave the state false; they differ only in whether image runs
            // after or before the change.
            0 -> {
                callback.value = false
                image.invoke()
            }
            1 -> {
                image.invoke()
                callback.value = false
            }
            2 -> {
                val value = callback
                value.value = !value.value
                image.invoke()
            }
            else -> {
                @Suppress("UNUSED_VARIABLE")
                val jalveDorScope = LocalJalveDorScope
                // Any code above 2, or below 0, flips the state and then runs image, just as type
                // 2 does.
                callback.value = !callback.value
                image.invoke()
            }
        }
    }
}
