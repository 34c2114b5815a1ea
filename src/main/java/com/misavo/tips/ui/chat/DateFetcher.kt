/*
 * Each invocation writes the constructor value into state, even if it already holds it.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState

class DateFetcher(
    val state: MutableState<Int>,
    val value: Int
) : Function0<Unit> {

    override fun invoke() {
        val int = value
        state.value = int
    }
}
