package com.misavo.tips.ui.chat

import androidx.compose.runtime.Composable
import com.misavo.tips.ui.screens.ArchiveMessage

// Shows the text with its action in the composable chosen by type.
class ChatActionComposable(
    val action: String,
    val ovulation: () -> Unit,
    val type: Int
) {
    @Composable
    operator fun invoke() {
        // Type 0 opens ImageViewer. Every other type shows ArchiveMessage with the same callback.
        when (type) {
            0 -> ImageViewer(action, ovulation)
            else -> ArchiveMessage(action, ovulation)
        }
    }
}
