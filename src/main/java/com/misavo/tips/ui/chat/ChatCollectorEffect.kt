/*
 * Listens for taps in the pointer input scope and clears focus on each one, suspending while
 * detection runs.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun ChatCollectorEffect(
    collected: PointerInputScope,
    connection: FocusManager,
) {
    collected.detectTapGestures(onTap = { connection.clearFocus() })
}
